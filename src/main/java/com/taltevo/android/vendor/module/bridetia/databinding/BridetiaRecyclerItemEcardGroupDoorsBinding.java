/*
 * Binds a group-doors row with a door-name and an owner-name text view under a ConstraintLayout
 * root. inflate inflates the row's layout and passes the root to bind. bind looks up tv_door_name,
 * then tv_owner_name, and returns the binding only if both exist; otherwise it throws naming the
 * first one missing.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * 电子门卡 分组门禁 Item
 */
public final class BridetiaRecyclerItemEcardGroupDoorsBinding implements ViewBinding {
    /**
     * Binds bridetia_recycler_item_ecard_group_doors, with two required text children.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDoorName;

    @NonNull
    public final TextView tvOwnerName;

    /**
     * Stores both text views without checking them. bind is the path that ensures neither is null.
     */
    public BridetiaRecyclerItemEcardGroupDoorsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDoorName, @NonNull TextView tvOwnerName) {
        this.rootView = rootView;
        this.tvDoorName = tvDoorName;
        this.tvOwnerName = tvOwnerName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaRecyclerItemEcardGroupDoorsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes ignored and the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaRecyclerItemEcardGroupDoorsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if present, supplies layout params only. The addView below attaches it when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_recycler_item_ecard_group_doors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaRecyclerItemEcardGroupDoorsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Either lookup failing breaks here to the error path. If both are missing, tv_door_name
        // is reported because it is checked first.
        missingId: {
            id = R.id.tv_door_name;
            TextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoorName == null) {
                break missingId;
            }

            id = R.id.tv_owner_name;
            TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerName == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new BridetiaRecyclerItemEcardGroupDoorsBinding((ConstraintLayout) rootView,
                    tvDoorName, tvOwnerName);
        }
        // getResourceName converts the failed id into package:id/entry text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
