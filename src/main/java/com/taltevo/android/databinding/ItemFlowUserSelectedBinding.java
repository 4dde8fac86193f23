/*
 * Binds a LinearLayout-rooted layout to typed fields for an icon image, a delete icon and two text
 * views. Both inflate overloads end in bind. bind checks the four ids in a fixed order and throws
 * with the resource name of the first one missing; otherwise it wraps root and children in one
 * immutable holder.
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

public final class ItemFlowUserSelectedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    /**
     * Stores references without checks; bind is the path that confirms each view exists.
     */
    public ItemFlowUserSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
                                       @NonNull ImageView ivDelete, @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.ivDelete = ivDelete;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlowUserSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated root without layout params built from a container.
        return ItemFlowUserSelectedBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlowUserSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only supplies layout params; with attachToParent
        // true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_flow_user_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemFlowUserSelectedBinding.bind(root);
    }

    @NonNull
    public static ItemFlowUserSelectedBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // id is set before each lookup so the break reports the right view; e.g. img_icon and
            // iv_delete found but tv_desc missing leaves id at R.id.tv_desc.
            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded; a non-LinearLayout root throws
            // ClassCastException here.
            return new ItemFlowUserSelectedBinding((LinearLayout) rootView, imgIcon, ivDelete, tvDesc,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
