/*
 * Wraps the relative-enterprise fragment layout, which contains a Material switch. inflate creates
 * the root from the layout resource, optionally adds it to a parent, and passes it to bind. bind
 * looks up five required children in order, casting each to its expected widget type. It throws
 * with the first absent view's resource name, so a returned binding holds every view.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of the bridetia_fragment_relative_enterprise layout, including a SwitchMaterial
 * that must be present for bind to succeed.
 */
public final class BridetiaFragmentRelativeEnterpriseBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout officeAddressContainer;
    @NonNull
    public final LinearLayout publicAcContainer;
    /**
     * The view with id switch_type, cast to SwitchMaterial. If the layout uses any other widget
     * under that id, bind fails with ClassCastException.
     */
    @NonNull
    public final SwitchMaterial switchType;
    @NonNull
    public final TextView tvOfficeAddress;
    @NonNull
    public final TextView tvRelativeTip;

    public BridetiaFragmentRelativeEnterpriseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout officeAddressContainer, @NonNull LinearLayout publicAcContainer,
            @NonNull SwitchMaterial switchType, @NonNull TextView tvOfficeAddress,
            @NonNull TextView tvRelativeTip) {
        this.rootView = rootView;
        this.officeAddressContainer = officeAddressContainer;
        this.publicAcContainer = publicAcContainer;
        this.switchType = switchType;
        this.tvOfficeAddress = tvOfficeAddress;
        this.tvRelativeTip = tvRelativeTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaFragmentRelativeEnterpriseBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentRelativeEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater. The branch below adds the root by hand, so bind
        // gets the same root either way.
        View root = inflater.inflate(R.layout.bridetia_fragment_relative_enterprise, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentRelativeEnterpriseBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the message after a break names the missing view.
        int id;
        missingId: {
            id = R.id.office_address_container;
            LinearLayout officeAddressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (officeAddressContainer == null) {
                break missingId;
            }

            id = R.id.public_ac_container;
            LinearLayout publicAcContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (publicAcContainer == null) {
                break missingId;
            }

            id = R.id.switch_type;
            // A null result breaks before the cast is ever used. A found view of the wrong type
            // fails right at this cast.
            SwitchMaterial switchType = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (switchType == null) {
                break missingId;
            }

            id = R.id.tv_office_address;
            TextView tvOfficeAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeAddress == null) {
                break missingId;
            }

            id = R.id.tv_relative_tip;
            TextView tvRelativeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelativeTip == null) {
                break missingId;
            }

            // Runs only when all five lookups, the switch included, found a view.
            return new BridetiaFragmentRelativeEnterpriseBinding((LinearLayout) rootView,
                    officeAddressContainer, publicAcContainer, switchType, tvOfficeAddress,
                    tvRelativeTip);
        }
        // Only the first absent id is reported. If switch_type and tv_relative_tip are both
        // missing, the message ends with package:id/switch_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
