/*
 * Gives typed access to a choose-doors row: a check image and three text views for door name,
 * group and owner under a ConstraintLayout. inflate inflates the row and passes its root to bind.
 * bind looks up iv_check, tv_door_name, tv_group and tv_owner_name in order. Only when all four
 * are found does it return a binding; otherwise it throws, naming the first missing id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * 电子名片 选择门禁 Item
 */
public final class BridetiaRecyclerItemEcardChooseDoorsBinding implements ViewBinding {
    /**
     * Binds bridetia_recycler_item_ecard_choose_doors; all four children are required.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ImageView, so any ImageView subclass in the layout fits this lookup.
     */
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvDoorName;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvOwnerName;

    /**
     * Views are stored as passed and never reassigned. Completeness is guaranteed only when they
     * come from bind.
     */
    public BridetiaRecyclerItemEcardChooseDoorsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCheck, @NonNull TextView tvDoorName, @NonNull TextView tvGroup,
            @NonNull TextView tvOwnerName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvDoorName = tvDoorName;
        this.tvGroup = tvGroup;
        this.tvOwnerName = tvOwnerName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaRecyclerItemEcardChooseDoorsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are ignored and the row is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaRecyclerItemEcardChooseDoorsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps attachment out of the inflater. The addView below attaches when asked and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_recycler_item_ecard_choose_doors, parent, false);
        if (attachToParent) {
            // This runs before bind, so a row that fails to bind has already been added to the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaRecyclerItemEcardChooseDoorsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // The first null lookup breaks to the error path, and id keeps the id that was being
        // checked.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_door_name;
            TextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoorName == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_owner_name;
            TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerName == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new BridetiaRecyclerItemEcardChooseDoorsBinding((ConstraintLayout) rootView, ivCheck,
                    tvDoorName, tvGroup, tvOwnerName);
        }
        // For example, a layout with iv_check and tv_door_name but no tv_group fails with
        // tv_group's name, even if tv_owner_name is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
