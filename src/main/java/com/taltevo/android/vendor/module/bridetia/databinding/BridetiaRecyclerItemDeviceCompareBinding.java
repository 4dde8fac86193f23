/*
 * Binds a device-comparison row that shows a name and a MAC address in two text views under a
 * LinearLayout root. inflate creates the row and passes its root to bind. bind looks up
 * tv_mac_address, then tv_name, and either returns the binding or throws naming the first id
 * missing.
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
 * 设备对比
 */
public final class BridetiaRecyclerItemDeviceCompareBinding implements ViewBinding {
    /**
     * Binds bridetia_recycler_item_device_compare, whose root must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvMacAddress;

    @NonNull
    public final TextView tvName;

    /**
     * The constructor stores what it is given. bind is what checks that both text views exist.
     */
    public BridetiaRecyclerItemDeviceCompareBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMacAddress, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvMacAddress = tvMacAddress;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaRecyclerItemDeviceCompareBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are ignored and the row stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaRecyclerItemDeviceCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView below,
        // and only when attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_recycler_item_device_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaRecyclerItemDeviceCompareBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // tv_mac_address is checked first, so if both views are missing, the error names
        // tv_mac_address.
        missingId: {
            id = R.id.tv_mac_address;
            TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvMacAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException rather than the missing-view error when the root is not a
            // LinearLayout.
            return new BridetiaRecyclerItemDeviceCompareBinding((LinearLayout) rootView, tvMacAddress,
                    tvName);
        }
        // id holds the failed lookup's id, which getResourceName renders as package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
