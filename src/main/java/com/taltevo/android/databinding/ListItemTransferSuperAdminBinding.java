/*
 * Binds the views of the list_item_transfer_super_admin layout, whose root is a RelativeLayout.
 * The views found under divider and include_section are passed on to DividerBinding.bind and
 * TextviewSectionBinding.bind, so those fields hold nested bindings rather than plain views. bind
 * checks IDs in a fixed order and throws naming the first absent one. The root itself is cast at
 * the start of bind and reused for the content field.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ListItemTransferSuperAdminBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the root object itself rather than a separate child; bind passes the same
     * RelativeLayout for both.
     */
    @NonNull
    public final RelativeLayout content;

    /**
     * Nested binding built from the view found under R.id.divider.
     */
    @NonNull
    public final DividerBinding divider;

    @NonNull
    public final CircleImageView imgAvatar;

    /**
     * Nested binding built from the view found under R.id.include_section.
     */
    @NonNull
    public final TextviewSectionBinding includeSection;

    @NonNull
    public final LinearLayout layoutContact;

    @NonNull
    public final LinearLayout linearPersonInfo;

    @NonNull
    public final EmojiTextView tvDepartment;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final EmojiTextView tvDisplayName;

    @NonNull
    public final TextView tvIsAdmin;

    @NonNull
    public final TextView tvIssign;

    @NonNull
    public final TextView tvPrivateProtected;

    /**
     * Stores the views and nested bindings with no checks; only bind ensures that each was found.
     */
    public ListItemTransferSuperAdminBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout content, @NonNull DividerBinding divider,
            @NonNull CircleImageView imgAvatar, @NonNull TextviewSectionBinding includeSection,
            @NonNull LinearLayout layoutContact, @NonNull LinearLayout linearPersonInfo,
            @NonNull EmojiTextView tvDepartment, @NonNull TextView tvDesc,
            @NonNull EmojiTextView tvDisplayName, @NonNull TextView tvIsAdmin,
            @NonNull TextView tvIssign, @NonNull TextView tvPrivateProtected) {
        this.rootView = rootView;
        this.content = content;
        this.divider = divider;
        this.imgAvatar = imgAvatar;
        this.includeSection = includeSection;
        this.layoutContact = layoutContact;
        this.linearPersonInfo = linearPersonInfo;
        this.tvDepartment = tvDepartment;
        this.tvDesc = tvDesc;
        this.tvDisplayName = tvDisplayName;
        this.tvIsAdmin = tvIsAdmin;
        this.tvIssign = tvIssign;
        this.tvPrivateProtected = tvPrivateProtected;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTransferSuperAdminBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTransferSuperAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_transfer_super_admin, parent, false);
        // parent must not be null here, because addView is called on it; attaching happens before
        // bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTransferSuperAdminBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type throws ClassCastException
        // even when every child exists.
        RelativeLayout root = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.divider;
            // Kept as a plain View because only the nested binding built from it is stored.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // Any exception from DividerBinding.bind is raised here, before the later IDs are
            // checked.
            DividerBinding binding_divider = DividerBinding.bind(divider);

            id = R.id.img_avatar;
            CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.include_section;
            View includeSection = ViewBindings.findChildViewById(rootView, id);
            if (includeSection == null) {
                break missingId;
            }
            // As with divider, the nested bind runs at once, so an exception from it comes ahead
            // of any later missing ID.
            TextviewSectionBinding binding_includeSection = TextviewSectionBinding.bind(includeSection);

            id = R.id.layout_contact;
            LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
            if (layoutContact == null) {
                break missingId;
            }

            id = R.id.linear_person_info;
            LinearLayout linearPersonInfo = ViewBindings.findChildViewById(rootView, id);
            if (linearPersonInfo == null) {
                break missingId;
            }

            id = R.id.tv_department;
            EmojiTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_display_name;
            EmojiTextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayName == null) {
                break missingId;
            }

            id = R.id.tv_is_admin;
            TextView tvIsAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvIsAdmin == null) {
                break missingId;
            }

            id = R.id.tv_issign;
            TextView tvIssign = ViewBindings.findChildViewById(rootView, id);
            if (tvIssign == null) {
                break missingId;
            }

            id = R.id.tv_private_protected;
            TextView tvPrivateProtected = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateProtected == null) {
                break missingId;
            }

            // root is passed as the content argument, so content and rootView refer to the same
            // view.
            return new ListItemTransferSuperAdminBinding((RelativeLayout) rootView, root, binding_divider,
                    imgAvatar, binding_includeSection, layoutContact, linearPersonInfo, tvDepartment,
                    tvDesc, tvDisplayName, tvIsAdmin, tvIssign, tvPrivateProtected);
        }
        // Reached only after a break; id holds the first missing ID, for example layout_contact
        // when img_avatar was found but layout_contact was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
