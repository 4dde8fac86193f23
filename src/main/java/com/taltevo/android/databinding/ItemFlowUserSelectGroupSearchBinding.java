/*
 * Binds a LinearLayout-rooted layout to a nested binding for an included divider and to a text
 * view. inflate builds the view tree and hands it to bind. bind resolves fl_divide first and wraps
 * it in its own binding, then looks up tv_group_name. If either lookup fails, bind throws with
 * that view's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemFlowUserSelectGroupSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds the binding built from the view found under fl_divide, not that view itself.
     */
    @NonNull
    public final DividerWithMarginXlC107Binding flDivide;
    @NonNull
    public final TextView tvGroupName;

    public ItemFlowUserSelectGroupSearchBinding(@NonNull LinearLayout rootView,
                                                @NonNull DividerWithMarginXlC107Binding flDivide, @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.flDivide = flDivide;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlowUserSelectGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemFlowUserSelectGroupSearchBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlowUserSelectGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps layout params taken from parent; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_flow_user_select_group_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemFlowUserSelectGroupSearchBinding.bind(root);
    }

    @NonNull
    public static ItemFlowUserSelectGroupSearchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.fl_divide;
            // Kept as a plain View because it is only handed to the nested binding's bind.
            View flDivide = ViewBindings.findChildViewById(rootView, id);
            if (flDivide == null) {
                break missingId;
            }
            // Runs before tv_group_name is looked up, while id still holds R.id.fl_divide.
            DividerWithMarginXlC107Binding binding_flDivide = DividerWithMarginXlC107Binding.bind(flDivide);

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            return new ItemFlowUserSelectGroupSearchBinding((LinearLayout) rootView, binding_flDivide,
                    tvGroupName);
        }
        // getResourceName returns package:id/entry form, so a missing name view gives a message
        // ending in id/tv_group_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
