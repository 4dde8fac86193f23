/*
 * Wraps a layout with a FrameLayout root holding a LinearLayout content container, three more
 * LinearLayouts and nine TextViews, each exposed as a final field. inflate creates the tree and
 * calls bind. bind checks thirteen ids one by one in a fixed order and builds the binding only
 * when all are present; otherwise it throws with the name of the first id it could not find. There
 * is no state besides the view references, and the fields can be used in any order once bind
 * returns.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View binding for R.layout.bridetia_activity_msg. It shares most ids with the moredian device
 * layout and adds server, version, Wi-Fi and bt entries, all required.
 */
public final class BridetiaActivityMsgBinding implements ViewBinding {
    /**
     * Comes from a cast of the bound view done after all thirteen lookups succeed; a root that is
     * not a FrameLayout throws ClassCastException there.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout layoutDesc;

    @NonNull
    public final LinearLayout layoutLocation;

    @NonNull
    public final LinearLayout layoutName;

    /**
     * Although its name starts with layout, this field and the show-details, version and
     * Wi-Fi-setting fields are TextViews; changing the element type in the layout requires the
     * field and lookup types here to change with it.
     */
    @NonNull
    public final TextView layoutServer;

    @NonNull
    public final TextView layoutShowDetails;

    @NonNull
    public final TextView layoutVersion;

    @NonNull
    public final TextView layoutWifiSetting;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBtActive;

    @NonNull
    public final TextView tvBtOpen;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    /**
     * Keeps the given references as they are with no null check; only bind guarantees that every
     * field refers to a found view.
     */
    public BridetiaActivityMsgBinding(@NonNull FrameLayout rootView,
                                     @NonNull LinearLayout contentContainer, @NonNull LinearLayout layoutDesc,
                                     @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutName,
                                     @NonNull TextView layoutServer, @NonNull TextView layoutShowDetails,
                                     @NonNull TextView layoutVersion, @NonNull TextView layoutWifiSetting,
                                     @NonNull TextView tvAddress, @NonNull TextView tvBtActive,
                                     @NonNull TextView tvBtOpen, @NonNull TextView tvDescription,
                                     @NonNull TextView tvName) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.layoutDesc = layoutDesc;
        this.layoutLocation = layoutLocation;
        this.layoutName = layoutName;
        this.layoutServer = layoutServer;
        this.layoutShowDetails = layoutShowDetails;
        this.layoutVersion = layoutVersion;
        this.layoutWifiSetting = layoutWifiSetting;
        this.tvAddress = tvAddress;
        this.tvBtActive = tvBtActive;
        this.tvBtOpen = tvBtOpen;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither attaches nor gives a parent, so the returned root is detached and its layout_
        // attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with attach false so that it returns the new root rather than the
        // parent that bind would otherwise receive; parent is still passed so the root's layout
        // params suit it.
        View root = inflater.inflate(R.layout.bridetia_activity_msg, parent, false);
        // parent must not be null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityMsgBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup jumps out of this labeled block to the throw with id still set to
        // the failing id, so exactly one missing id is reported per call.
        missingId:
        {
            // The content container is a looked-up descendant of type LinearLayout, checked first;
            // if it is absent, no later id is tried.
            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.layout_desc;
            LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
            if (layoutDesc == null) {
                break missingId;
            }

            id = R.id.layout_location;
            LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocation == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            // The lookup result is cast to TextView on assignment, so a view with layout_server of
            // any other class throws ClassCastException rather than counting as missing.
            id = R.id.layout_server;
            TextView layoutServer = ViewBindings.findChildViewById(rootView, id);
            if (layoutServer == null) {
                break missingId;
            }

            id = R.id.layout_show_details;
            TextView layoutShowDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutShowDetails == null) {
                break missingId;
            }

            id = R.id.layout_version;
            TextView layoutVersion = ViewBindings.findChildViewById(rootView, id);
            if (layoutVersion == null) {
                break missingId;
            }

            id = R.id.layout_wifi_setting;
            TextView layoutWifiSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutWifiSetting == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // The two bt entries are checked in order, so if both are absent only tv_bt_active is
            // named.
            id = R.id.tv_bt_active;
            TextView tvBtActive = ViewBindings.findChildViewById(rootView, id);
            if (tvBtActive == null) {
                break missingId;
            }

            id = R.id.tv_bt_open;
            TextView tvBtOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvBtOpen == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // All thirteen views are non-null here; the root cast is the only step left that can
            // fail.
            return new BridetiaActivityMsgBinding((FrameLayout) rootView, contentContainer,
                    layoutDesc, layoutLocation, layoutName, layoutServer, layoutShowDetails,
                    layoutVersion, layoutWifiSetting, tvAddress, tvBtActive, tvBtOpen, tvDescription,
                    tvName);
        }
        // For example, if layout_version is the first absent id, the message ends with
        // ":id/layout_version", and the ids after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
