/*
 * Binds the admin menu layout, which holds four RelativeLayout containers and five text views
 * under a FrameLayout root. inflate loads the layout and passes its root to bind. bind looks up
 * the containers first and the text views after, in the same order as the constructor's
 * parameters, and builds the binding only once all nine are found. Callers read the views through
 * the public final fields or through getRoot, which returns the same root that bind received.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaAdmin500ActivityBinding implements ViewBinding {
    /**
     * Filled by casting the view given to bind, so it is that exact view, not a child found by id.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RelativeLayout activeContainer;

    @NonNull
    public final RelativeLayout configContainer;

    @NonNull
    public final RelativeLayout devicesContainer;

    @NonNull
    public final RelativeLayout resetContainer;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvActiveNotice;

    @NonNull
    public final TextView tvConfig;

    @NonNull
    public final TextView tvDevices;

    @NonNull
    public final TextView tvReset;

    public BridetiaAdmin500ActivityBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout activeContainer, @NonNull RelativeLayout configContainer,
            @NonNull RelativeLayout devicesContainer, @NonNull RelativeLayout resetContainer,
            @NonNull TextView tvActive, @NonNull TextView tvActiveNotice,
            @NonNull TextView tvConfig, @NonNull TextView tvDevices, @NonNull TextView tvReset) {
        this.rootView = rootView;
        this.activeContainer = activeContainer;
        this.configContainer = configContainer;
        this.devicesContainer = devicesContainer;
        this.resetContainer = resetContainer;
        this.tvActive = tvActive;
        this.tvActiveNotice = tvActiveNotice;
        this.tvConfig = tvConfig;
        this.tvDevices = tvDevices;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaAdmin500ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given container layout params, so the
        // caller must add getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaAdmin500ActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params while attachment waits for the
        // check below. A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.bridetia_admin_500_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must contain all nine ids beneath it and must itself be a FrameLayout; the first
     * condition is checked id by id, the second only by the cast at the end.
     */
    @NonNull
    public static BridetiaAdmin500ActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            id = R.id.active_container;
            RelativeLayout activeContainer = ViewBindings.findChildViewById(rootView, id);
            if (activeContainer == null) {
                break missingId;
            }

            id = R.id.config_container;
            RelativeLayout configContainer = ViewBindings.findChildViewById(rootView, id);
            if (configContainer == null) {
                break missingId;
            }

            id = R.id.devices_container;
            RelativeLayout devicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (devicesContainer == null) {
                break missingId;
            }

            id = R.id.reset_container;
            RelativeLayout resetContainer = ViewBindings.findChildViewById(rootView, id);
            if (resetContainer == null) {
                break missingId;
            }

            id = R.id.tv_active;
            TextView tvActive = ViewBindings.findChildViewById(rootView, id);
            if (tvActive == null) {
                break missingId;
            }

            id = R.id.tv_active_notice;
            TextView tvActiveNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveNotice == null) {
                break missingId;
            }

            id = R.id.tv_config;
            TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
            if (tvConfig == null) {
                break missingId;
            }

            id = R.id.tv_devices;
            TextView tvDevices = ViewBindings.findChildViewById(rootView, id);
            if (tvDevices == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // ClassCastException arises here if the root is not a FrameLayout, even though all
            // nine lookups succeeded.
            return new BridetiaAdmin500ActivityBinding((FrameLayout) rootView, activeContainer,
                    configContainer, devicesContainer, resetContainer, tvActive, tvActiveNotice,
                    tvConfig, tvDevices, tvReset);
        }
        // Example: if the four containers and tv_active are found but tv_active_notice is not, id
        // equals R.id.tv_active_notice when the block is left, and that name appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
