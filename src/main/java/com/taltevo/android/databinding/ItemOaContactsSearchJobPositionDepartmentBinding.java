/*
 * Binds the item_oa_contacts_search_job_position_department layout to typed fields, so callers can
 * reach its children without looking them up again. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind finds each required child by id and stores it
 * together with the root. A missing child ends bind with a NullPointerException naming its id, so
 * a returned binding never holds a null field.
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

public final class ItemOaContactsSearchJobPositionDepartmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DividerWithMarginXlC107Binding flDivide;

    @NonNull
    public final LinearLayout llNextLevel;

    @NonNull
    public final TextView tvName;

    public ItemOaContactsSearchJobPositionDepartmentBinding(@NonNull LinearLayout rootView,
            @NonNull DividerWithMarginXlC107Binding flDivide, @NonNull LinearLayout llNextLevel,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flDivide = flDivide;
        this.llNextLevel = llNextLevel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOaContactsSearchJobPositionDepartmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOaContactsSearchJobPositionDepartmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // that suit it, and the check below does the adding; a true attachToParent therefore needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_oa_contacts_search_job_position_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOaContactsSearchJobPositionDepartmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // The lookups run in field order, so if both ll_next_level and tv_name are absent, id
        // still holds ll_next_level when the block is left, and that is the id reported.
        missingId: {
            id = R.id.fl_divide;
            View flDivide = ViewBindings.findChildViewById(rootView, id);
            if (flDivide == null) {
                break missingId;
            }
            DividerWithMarginXlC107Binding binding_flDivide = DividerWithMarginXlC107Binding.bind(flDivide);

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

            // The layout's root must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ItemOaContactsSearchJobPositionDepartmentBinding((LinearLayout) rootView,
                    binding_flDivide, llNextLevel, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
