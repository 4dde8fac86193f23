/*
 * Gives typed access to the views of the bridetia_activity_qr_relative layout. Either inflate
 * overload builds the view tree and hands it to bind, which looks up seven required children by id
 * in a fixed order. bind returns a binding whose final fields hold those views, or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the ConstraintLayout
 * at the top, and the same bind path serves trees inflated elsewhere.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding class for bridetia_activity_qr_relative.xml
 */
public final class BridetiaActivityQrRelativeBinding implements ViewBinding {
    /**
     * Filled by casting the view passed to bind, so the layout root must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SubmitMaterialButton btnRelative;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout macContainer;

    /**
     * Only the container view is held here; this class keeps no reference to any fragment placed
     * inside it.
     */
    @NonNull
    public final FragmentContainerView relativeContainer;

    @NonNull
    public final TextView tvMacAddress;

    @NonNull
    public final TextView tvTips;

    /**
     * Stores each argument unchecked; calling it directly bypasses the lookups in bind.
     */
    public BridetiaActivityQrRelativeBinding(@NonNull ConstraintLayout rootView,
            @NonNull SubmitMaterialButton btnRelative, @NonNull LinearLayout buttonContainer,
            @NonNull View divider, @NonNull LinearLayout macContainer,
            @NonNull FragmentContainerView relativeContainer, @NonNull TextView tvMacAddress,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnRelative = btnRelative;
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.macContainer = macContainer;
        this.relativeContainer = relativeContainer;
        this.tvMacAddress = tvMacAddress;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityQrRelativeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityQrRelativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so root is the layout's own top view; the parent, if given,
        // only provides layout params.
        View root = inflater.inflate(R.layout.bridetia_activity_qr_relative, parent, false);
        // Adding the view manually needs a non-null parent; a true flag with a null parent throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityQrRelativeBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw at the end names the view that failed.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw; success returns from
        // inside it, so the throw runs only on failure.
        missingId: {
            id = R.id.btn_relative;
            SubmitMaterialButton btnRelative = ViewBindings.findChildViewById(rootView, id);
            if (btnRelative == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            // divider is typed as plain View, so whatever view carries this id is accepted.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.mac_container;
            LinearLayout macContainer = ViewBindings.findChildViewById(rootView, id);
            if (macContainer == null) {
                break missingId;
            }

            id = R.id.relative_container;
            // Lookups search the root's descendants only; a missing container stops binding before
            // the views after it are checked.
            FragmentContainerView relativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeContainer == null) {
                break missingId;
            }

            id = R.id.tv_mac_address;
            TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvMacAddress == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // All seven lookups succeeded at this point, so every field receives a non-null view.
            return new BridetiaActivityQrRelativeBinding((ConstraintLayout) rootView, btnRelative,
                    buttonContainer, divider, macContainer, relativeContainer, tvMacAddress,
                    tvTips);
        }
        // Converts the int id to its package:id/entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
