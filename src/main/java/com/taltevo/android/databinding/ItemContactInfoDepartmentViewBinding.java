/*
 * Binds the item_contact_info_department_view layout: a LinearLayout root with a nested
 * LinearLayout content container and four TextViews for department name, path, field title and job
 * positions. The inflate overloads produce the tree and delegate to bind. bind resolves the five
 * children in declaration order and constructs the binding only when every one is present. The
 * first absent child stops the search, and its resource name goes into a NullPointerException.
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

public final class ItemContactInfoDepartmentViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A separate LinearLayout found under the root by its own id, distinct from rootView.
     */
    @NonNull
    public final LinearLayout layoutDepartmentContent;

    @NonNull
    public final TextView tvDepartmentName;

    @NonNull
    public final TextView tvDepartmentPath;

    @NonNull
    public final TextView tvFieldTitle;

    @NonNull
    public final TextView tvJobPositions;

    /**
     * Assigns each view as passed, with no checks; bind supplies views it has already resolved.
     */
    public ItemContactInfoDepartmentViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutDepartmentContent, @NonNull TextView tvDepartmentName,
            @NonNull TextView tvDepartmentPath, @NonNull TextView tvFieldTitle,
            @NonNull TextView tvJobPositions) {
        this.rootView = rootView;
        this.layoutDepartmentContent = layoutDepartmentContent;
        this.tvDepartmentName = tvDepartmentName;
        this.tvDepartmentPath = tvDepartmentPath;
        this.tvFieldTitle = tvFieldTitle;
        this.tvJobPositions = tvJobPositions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactInfoDepartmentViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form has no parent to attach to or to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactInfoDepartmentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; attachment happens only through the
        // addView call guarded by attachToParent.
        View root = inflater.inflate(R.layout.item_contact_info_department_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactInfoDepartmentViewBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report that child's id.
        int id;
        // Lookups run as layout_department_content, tv_department_name, tv_department_path,
        // tv_field_title, tv_job_positions. If tv_field_title is absent, id holds
        // R.id.tv_field_title when the block is left and tv_job_positions is never searched.
        missingId: {
            id = R.id.layout_department_content;
            LinearLayout layoutDepartmentContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutDepartmentContent == null) {
                break missingId;
            }

            id = R.id.tv_department_name;
            TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartmentName == null) {
                break missingId;
            }

            id = R.id.tv_department_path;
            TextView tvDepartmentPath = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartmentPath == null) {
                break missingId;
            }

            id = R.id.tv_field_title;
            TextView tvFieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFieldTitle == null) {
                break missingId;
            }

            id = R.id.tv_job_positions;
            TextView tvJobPositions = ViewBindings.findChildViewById(rootView, id);
            if (tvJobPositions == null) {
                break missingId;
            }

            // Reached only when all five children were found; a root that is not a LinearLayout
            // fails this cast.
            return new ItemContactInfoDepartmentViewBinding((LinearLayout) rootView,
                    layoutDepartmentContent, tvDepartmentName, tvDepartmentPath, tvFieldTitle,
                    tvJobPositions);
        }
        // getResourceName gives the readable "package:type/entry" form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
