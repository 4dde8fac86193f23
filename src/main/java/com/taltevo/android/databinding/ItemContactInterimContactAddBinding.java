/*
 * Binds item_contact_interim_contact_add, a RelativeLayout holding an icon and a name view under
 * the same ids as the choose-list row, but with no delete image. inflate builds the tree and calls
 * bind. bind looks up the icon and then the name, and builds the binding only if both exist;
 * otherwise it throws with the missing id's name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ItemContactInterimContactAddBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Uses id civ_contact_choose_list_item_icon, the same id ItemContactInterimChooseListBinding
     * uses, so both bindings expose the icon under one field name.
     */
    @NonNull
    public final CircleImageView civContactChooseListItemIcon;

    @NonNull
    public final TextView tvContactListItemName;

    public ItemContactInterimContactAddBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView civContactChooseListItemIcon,
            @NonNull TextView tvContactListItemName) {
        this.rootView = rootView;
        this.civContactChooseListItemIcon = civContactChooseListItemIcon;
        this.tvContactListItemName = tvContactListItemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactInterimContactAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactInterimContactAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params; the root is added to it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_contact_interim_contact_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactInterimContactAddBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report that child's id.
        int id;
        // If the icon lookup fails, id stays at the icon's id and the name lookup is skipped; if
        // the icon is found, id moves on to the name view.
        missingId: {
            id = R.id.civ_contact_choose_list_item_icon;
            CircleImageView civContactChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (civContactChooseListItemIcon == null) {
                break missingId;
            }

            id = R.id.tv_contact_list_item_name;
            TextView tvContactListItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactListItemName == null) {
                break missingId;
            }

            // Built only when both children exist; the root must be a RelativeLayout for the cast
            // to succeed.
            return new ItemContactInterimContactAddBinding((RelativeLayout) rootView,
                    civContactChooseListItemIcon, tvContactListItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
