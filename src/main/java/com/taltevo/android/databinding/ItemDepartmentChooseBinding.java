/*
 * Binds item_department_choose, a RelativeLayout row holding a checkbox, a plain View with id
 * line, a LinearLayout with id linear_enter_sub_departments and three TextViews. inflate builds
 * the row and passes it to bind. bind looks up the six children in field order and constructs the
 * binding only if all are present; otherwise it throws with the resource name of the first missing
 * id. Fields are final, so each binding stays fixed to one row's views.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ItemDepartmentChooseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbCheckbox;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout linearEnterSubDepartments;

    @NonNull
    public final TextView tvDepartmentName;

    @NonNull
    public final TextView tvEnterSubDepartments;

    @NonNull
    public final TextView tvIsCheckedDepartments;

    /**
     * Assigns the six children and root as given, with no checks; bind calls it after every lookup
     * has succeeded.
     */
    public ItemDepartmentChooseBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbCheckbox, @NonNull View line,
            @NonNull LinearLayout linearEnterSubDepartments, @NonNull TextView tvDepartmentName,
            @NonNull TextView tvEnterSubDepartments, @NonNull TextView tvIsCheckedDepartments) {
        this.rootView = rootView;
        this.cbCheckbox = cbCheckbox;
        this.line = line;
        this.linearEnterSubDepartments = linearEnterSubDepartments;
        this.tvDepartmentName = tvDepartmentName;
        this.tvEnterSubDepartments = tvEnterSubDepartments;
        this.tvIsCheckedDepartments = tvIsCheckedDepartments;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepartmentChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepartmentChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params; attachment is left to the attachToParent branch.
        View root = inflater.inflate(R.layout.item_department_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepartmentChooseBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report that child's id.
        int id;
        // Lookups run cb_checkbox, line, linear_enter_sub_departments, tv_department_name,
        // tv_enter_sub_departments, tv_is_checked_departments. For example, if the first four are
        // found and tv_enter_sub_departments is missing, id holds that id at the break and the
        // last lookup is skipped.
        missingId: {
            id = R.id.cb_checkbox;
            CheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cbCheckbox == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.linear_enter_sub_departments;
            LinearLayout linearEnterSubDepartments = ViewBindings.findChildViewById(rootView, id);
            if (linearEnterSubDepartments == null) {
                break missingId;
            }

            id = R.id.tv_department_name;
            TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartmentName == null) {
                break missingId;
            }

            id = R.id.tv_enter_sub_departments;
            TextView tvEnterSubDepartments = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterSubDepartments == null) {
                break missingId;
            }

            id = R.id.tv_is_checked_departments;
            TextView tvIsCheckedDepartments = ViewBindings.findChildViewById(rootView, id);
            if (tvIsCheckedDepartments == null) {
                break missingId;
            }

            // Reached only when all six children exist; a root that is not a RelativeLayout fails
            // this cast with ClassCastException.
            return new ItemDepartmentChooseBinding((RelativeLayout) rootView, cbCheckbox, line,
                    linearEnterSubDepartments, tvDepartmentName, tvEnterSubDepartments,
                    tvIsCheckedDepartments);
        }
        // Turns the numeric id of the missing child into its "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
