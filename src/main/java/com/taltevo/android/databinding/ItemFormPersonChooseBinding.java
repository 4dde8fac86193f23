/*
 * Binds a RelativeLayout-rooted layout to four views: a rounded image view, a delete icon, an
 * aspect-ratio container and a text view. inflate builds the tree and hands it to bind. bind
 * checks the four ids in a fixed order, stops at the first one missing and throws with its
 * resource name. The returned object only holds these references and keeps no other state.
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
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioLinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemFormPersonChooseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final QMUIRadiusImageView civContactChooseListItemIcon;
    @NonNull
    public final ImageView ivContactListItemDelete;
    @NonNull
    public final AspectRatioLinearLayout layoutContactChooseListItemIcon;
    @NonNull
    public final TextView tvContactListItemName;

    /**
     * Assigns the references as passed without checking them; bind is where each lookup is
     * verified.
     */
    public ItemFormPersonChooseBinding(@NonNull RelativeLayout rootView,
                                       @NonNull QMUIRadiusImageView civContactChooseListItemIcon, @NonNull ImageView ivContactListItemDelete,
                                       @NonNull AspectRatioLinearLayout layoutContactChooseListItemIcon, @NonNull TextView tvContactListItemName) {
        this.rootView = rootView;
        this.civContactChooseListItemIcon = civContactChooseListItemIcon;
        this.ivContactListItemDelete = ivContactListItemDelete;
        this.layoutContactChooseListItemIcon = layoutContactChooseListItemIcon;
        this.tvContactListItemName = tvContactListItemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormPersonChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive the root's layout params
        // from.
        return ItemFormPersonChooseBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormPersonChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater uses parent only for layout params; attaching is
        // done by addView, which throws NullPointerException if attachToParent is true and parent
        // is null.
        View root = inflater.inflate(R.layout.item_form_person_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemFormPersonChooseBinding.bind(root);
    }

    @NonNull
    public static ItemFormPersonChooseBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.civ_contact_choose_list_item_icon;
            QMUIRadiusImageView civContactChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (civContactChooseListItemIcon == null) {
                break missingId;
            }

            id = R.id.iv_contact_list_item_delete;
            ImageView ivContactListItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivContactListItemDelete == null) {
                break missingId;
            }

            // Lookup order decides which id the error names: if both the image view and this
            // container are missing, the message names civ_contact_choose_list_item_icon because
            // it is checked first.
            id = R.id.layout_contact_choose_list_item_icon;
            AspectRatioLinearLayout layoutContactChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutContactChooseListItemIcon == null) {
                break missingId;
            }

            id = R.id.tv_contact_list_item_name;
            TextView tvContactListItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactListItemName == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ItemFormPersonChooseBinding((RelativeLayout) rootView, civContactChooseListItemIcon,
                    ivContactListItemDelete, layoutContactChooseListItemIcon, tvContactListItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
