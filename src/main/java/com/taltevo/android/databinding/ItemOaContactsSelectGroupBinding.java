/*
 * Binds the item_oa_contacts_select_group layout to typed fields for a group row. Both inflate
 * overloads build the tree from the layout and pass its root to bind. bind finds the divider, the
 * arrow and the group name by id and stores them with the root. A missing child ends bind with a
 * NullPointerException naming its id, so a returned binding never holds null.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemOaContactsSelectGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DividerWithMarginXlC107Binding flDivide;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvGroupName;

    public ItemOaContactsSelectGroupBinding(@NonNull LinearLayout rootView,
            @NonNull DividerWithMarginXlC107Binding flDivide, @NonNull ImageView ivArrow,
            @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.flDivide = flDivide;
        this.ivArrow = ivArrow;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOaContactsSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOaContactsSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for it;
        // when attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.item_oa_contacts_select_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOaContactsSelectGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // The checks run in field order, so if both iv_arrow and tv_group_name are absent, the
        // message names iv_arrow.
        missingId: {
            id = R.id.fl_divide;
            View flDivide = ViewBindings.findChildViewById(rootView, id);
            if (flDivide == null) {
                break missingId;
            }
            DividerWithMarginXlC107Binding binding_flDivide = DividerWithMarginXlC107Binding.bind(flDivide);

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ItemOaContactsSelectGroupBinding((LinearLayout) rootView, binding_flDivide,
                    ivArrow, tvGroupName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
