/*
 * Binds a RelativeLayout-rooted layout to an aspect-ratio image view and a text view. inflate
 * builds the tree and calls bind. bind looks up the image first and the text second, and throws
 * naming the first one missing. Only when both are found is the root cast and wrapped.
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
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioImageView;

public final class ItemFormPersonAddBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * If the view under this id is not an AspectRatioImageView, the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AspectRatioImageView civContactChooseListItemIcon;
    @NonNull
    public final TextView tvContactListItemName;

    public ItemFormPersonAddBinding(@NonNull RelativeLayout rootView,
                                    @NonNull AspectRatioImageView civContactChooseListItemIcon, @NonNull TextView tvContactListItemName) {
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
    public static ItemFormPersonAddBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemFormPersonAddBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormPersonAddBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only builds layout params; addView below attaches and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_form_person_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemFormPersonAddBinding.bind(root);
    }

    @NonNull
    public static ItemFormPersonAddBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.civ_contact_choose_list_item_icon;
            AspectRatioImageView civContactChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (civContactChooseListItemIcon == null) {
                break missingId;
            }

            // If the image is present but this text view is missing, id holds
            // R.id.tv_contact_list_item_name and the message ends with that entry name.
            id = R.id.tv_contact_list_item_name;
            TextView tvContactListItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactListItemName == null) {
                break missingId;
            }

            return new ItemFormPersonAddBinding((RelativeLayout) rootView, civContactChooseListItemIcon,
                    tvContactListItemName);
        }
        // Only reached through a break, so id names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
