/*
 * Binds item_contact_interim_choose_list, a RelativeLayout row holding a circular icon, a delete
 * image and a name text view. inflate creates the row and passes it to bind. bind finds the three
 * children by id, in that order, and either returns a binding or throws with the resource name of
 * the first missing id. getRoot hands back the RelativeLayout so it can serve as the row view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ItemContactInterimChooseListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CircleImageView civContactChooseListItemIcon;

    @NonNull
    public final ImageView ivContactListItemDelete;

    @NonNull
    public final TextView tvContactListItemName;

    /**
     * Keeps the given views without lookup or validation; bind calls this once every child has
     * been found.
     */
    public ItemContactInterimChooseListBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView civContactChooseListItemIcon,
            @NonNull ImageView ivContactListItemDelete, @NonNull TextView tvContactListItemName) {
        this.rootView = rootView;
        this.civContactChooseListItemIcon = civContactChooseListItemIcon;
        this.ivContactListItemDelete = ivContactListItemDelete;
        this.tvContactListItemName = tvContactListItemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactInterimChooseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout params are derived and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactInterimChooseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only here; attachment waits for the attachToParent
        // check.
        View root = inflater.inflate(R.layout.item_contact_interim_choose_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactInterimChooseListBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report that child's id.
        int id;
        // Order matters for the reported id. If the icon is found but iv_contact_list_item_delete
        // is missing, id still holds that delete id at the break, and tv_contact_list_item_name is
        // not searched.
        missingId: {
            id = R.id.civ_contact_choose_list_item_icon;
            CircleImageView civContactChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (civContactChooseListItemIcon == null) {
                break missingId;
            }

            id = R.id.iv_contact_list_item_delete;
            ImageView ivContactListItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivContactListItemDelete == null) {
                break missingId;
            }

            id = R.id.tv_contact_list_item_name;
            TextView tvContactListItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactListItemName == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; other root types throw
            // ClassCastException.
            return new ItemContactInterimChooseListBinding((RelativeLayout) rootView,
                    civContactChooseListItemIcon, ivContactListItemDelete, tvContactListItemName);
        }
        // Converts the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
