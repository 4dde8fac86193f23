/*
 * Wraps the community QR layout. inflate builds the view tree from the layout resource, attaches
 * it to a parent only when asked, and passes the root to bind. bind looks up the seven required
 * children by id in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. A binding that is returned therefore has every field set.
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
 * Holds the views of the bridetia_fragment_qr_relative_community layout, each looked up once in bind
 * so callers never repeat findViewById.
 */
public final class BridetiaFragmentQrRelativeCommunityBinding implements ViewBinding {

    /**
     * The top-level view that getRoot returns. bind fills it by casting the view it was given, so
     * that view must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout officeAddressContainer;
    @NonNull
    public final LinearLayout relativeContainer;
    @NonNull
    public final TextView tvBuilding;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvEnterprise;
    @NonNull
    public final TextView tvFloorNum;
    @NonNull
    public final TextView tvLevel;

    /**
     * Only stores its arguments. bind is the path that checks each view exists before it calls
     * this.
     */
    public BridetiaFragmentQrRelativeCommunityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout officeAddressContainer, @NonNull LinearLayout relativeContainer,
            @NonNull TextView tvBuilding, @NonNull TextView tvCompany,
            @NonNull TextView tvEnterprise, @NonNull TextView tvFloorNum,
            @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.officeAddressContainer = officeAddressContainer;
        this.relativeContainer = relativeContainer;
        this.tvBuilding = tvBuilding;
        this.tvCompany = tvCompany;
        this.tvEnterprise = tvEnterprise;
        this.tvFloorNum = tvFloorNum;
        this.tvLevel = tvLevel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaFragmentQrRelativeCommunityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentQrRelativeCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout params for the root, but never attaches
        // here. The optional attach is done by hand below, so bind always receives the inflated
        // layout root.
        View root = inflater.inflate(R.layout.bridetia_fragment_qr_relative_community, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentQrRelativeCommunityBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so after a break it still names the missing view.
        int id;
        // Each break jumps past the return to the throw below. Reaching the return means all seven
        // lookups found a view.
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

            id = R.id.tv_building;
            TextView tvBuilding = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBuilding == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_enterprise;
            TextView tvEnterprise = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnterprise == null) {
                break missingId;
            }

            id = R.id.tv_floor_num;
            TextView tvFloorNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFloorNum == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException after every lookup has passed.
            return new BridetiaFragmentQrRelativeCommunityBinding((LinearLayout) rootView,
                    officeAddressContainer, relativeContainer, tvBuilding, tvCompany,
                    tvEnterprise, tvFloorNum, tvLevel);
        }
        // Only the first absent view is reported. If tv_company and tv_level are both missing, id
        // still holds R.id.tv_company when the break fires, and the message ends with a name in
        // package:id/tv_company form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
