/*
 * Wraps the enterprise QR layout. inflate creates the root from the layout resource and optionally
 * adds it to a parent, then passes it to bind. bind fetches five required children by id, one
 * after another, and either builds the binding from them or throws at the first id that has no
 * view. The fields are final and set once, so callers can read them directly for the life of the
 * binding.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the views of the bridetia_fragment_qr_relative_enterprise layout, found once in bind and
 * stored as non-null final fields.
 */
public final class BridetiaFragmentQrRelativeEnterpriseBinding implements ViewBinding {
    /**
     * Filled by casting the view passed to bind, not by an id lookup, so the layout root must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout officeAddressContainer;
    @NonNull
    public final LinearLayout relativeContainer;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvOfficeAddress;
    @NonNull
    public final TextView tvPublicAcLevel;

    public BridetiaFragmentQrRelativeEnterpriseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout officeAddressContainer, @NonNull LinearLayout relativeContainer,
            @NonNull TextView tvCompany, @NonNull TextView tvOfficeAddress,
            @NonNull TextView tvPublicAcLevel) {
        this.rootView = rootView;
        this.officeAddressContainer = officeAddressContainer;
        this.relativeContainer = relativeContainer;
        this.tvCompany = tvCompany;
        this.tvOfficeAddress = tvOfficeAddress;
        this.tvPublicAcLevel = tvPublicAcLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaFragmentQrRelativeEnterpriseBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentQrRelativeEnterpriseBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false. Attaching happens in the branch
        // below, so bind always receives the layout root and never the parent.
        View root = inflater.inflate(R.layout.bridetia_fragment_qr_relative_enterprise, parent,
                false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentQrRelativeEnterpriseBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can name whichever view was missing.
        int id;
        // A break from any check skips the constructor call and lands on the throw after the
        // block.
        missingId: {
            id = R.id.office_address_container;
            LinearLayout officeAddressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (officeAddressContainer == null) {
                break missingId;
            }

            id = R.id.relative_container;
            LinearLayout relativeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeContainer == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_office_address;
            TextView tvOfficeAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeAddress == null) {
                break missingId;
            }

            id = R.id.tv_public_ac_level;
            // The last required lookup. The constructor below runs only if this one and the four
            // before it all returned a view.
            TextView tvPublicAcLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPublicAcLevel == null) {
                break missingId;
            }

            return new BridetiaFragmentQrRelativeEnterpriseBinding((LinearLayout) rootView,
                    officeAddressContainer, relativeContainer, tvCompany, tvOfficeAddress,
                    tvPublicAcLevel);
        }
        // getResourceName turns the saved id into its full name, so a missing tv_office_address
        // gives a message ending in package:id/tv_office_address.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
