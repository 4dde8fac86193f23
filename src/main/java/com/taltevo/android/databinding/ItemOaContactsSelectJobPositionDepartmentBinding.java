/*
 * Binds the item_oa_contacts_select_job_position_department layout to typed fields for a
 * department row in job-position selection. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds five required children by id in a fixed order and keeps them with
 * the root. The first one missing stops bind with a NullPointerException naming its id, so a
 * returned binding never holds a null field. The divider is wrapped in a
 * DividerWithMarginXlC107Binding, and the header space is kept as a plain View.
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

public final class ItemOaContactsSelectJobPositionDepartmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DividerWithMarginXlC107Binding flDivide;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llNextLevel;

    @NonNull
    public final TextView tvName;

    /**
     * This field is typed as View, so whatever view class the layout uses for view_header_space is
     * accepted.
     */
    @NonNull
    public final View viewHeaderSpace;

    public ItemOaContactsSelectJobPositionDepartmentBinding(@NonNull LinearLayout rootView,
            @NonNull DividerWithMarginXlC107Binding flDivide, @NonNull ImageView ivArrow,
            @NonNull LinearLayout llNextLevel, @NonNull TextView tvName,
            @NonNull View viewHeaderSpace) {
        this.rootView = rootView;
        this.flDivide = flDivide;
        this.ivArrow = ivArrow;
        this.llNextLevel = llNextLevel;
        this.tvName = tvName;
        this.viewHeaderSpace = viewHeaderSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOaContactsSelectJobPositionDepartmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOaContactsSelectJobPositionDepartmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for it; adding happens
        // below, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_oa_contacts_select_job_position_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOaContactsSelectJobPositionDepartmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // view_header_space is checked last, so a layout missing both it and tv_name reports
        // tv_name; the message always names whichever absent id comes earliest in this sequence.
        missingId: {
            id = R.id.fl_divide;
            View flDivide = ViewBindings.findChildViewById(rootView, id);
            if (flDivide == null) {
                break missingId;
            }
            // The divider binding is built from the found view before the remaining children are
            // looked up.
            DividerWithMarginXlC107Binding binding_flDivide = DividerWithMarginXlC107Binding.bind(flDivide);

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_next_level;
            LinearLayout llNextLevel = ViewBindings.findChildViewById(rootView, id);
            if (llNextLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_header_space;
            View viewHeaderSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewHeaderSpace == null) {
                break missingId;
            }

            // The layout's root must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ItemOaContactsSelectJobPositionDepartmentBinding((LinearLayout) rootView,
                    binding_flDivide, ivArrow, llNextLevel, tvName, viewHeaderSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
