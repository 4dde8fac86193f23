/*
 * Wraps a layout whose root is a ScrollView holding twelve required TextViews and exposes each one
 * as a final field for a screen to fill. inflate creates the view tree and passes it to bind. bind
 * first casts the root, then looks up the twelve ids in a fixed order, and either returns a
 * binding or throws naming the first id it did not find. Apart from these view references there is
 * no shared state, and once a binding exists its fields can be used in any order.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View binding for R.layout.bridetia_activity_more_firmware_info. The root ScrollView is also
 * exposed as contentContainer, so both fields refer to the same view.
 */
public final class BridetiaActivityMoreFirmwareInfoBinding implements ViewBinding {
    /**
     * Holds the same object as contentContainer when built through bind, which passes the bound
     * root for both.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ScrollView contentContainer;

    @NonNull
    public final TextView tvAlid;

    @NonNull
    public final TextView tvCurTime;

    @NonNull
    public final TextView tvRsaPub;

    @NonNull
    public final TextView tvSignal1DurationTime;

    @NonNull
    public final TextView tvSignal2DurationTime;

    @NonNull
    public final TextView tvWifiGatewayEnable;

    @NonNull
    public final TextView tvWifiGatewayPassword;

    @NonNull
    public final TextView tvWifiGatewaySsid;

    @NonNull
    public final TextView tvWifiSelfEnable;

    @NonNull
    public final TextView tvWifiSelfPassword;

    @NonNull
    public final TextView tvWifiSelfSsid;

    @NonNull
    public final TextView tvWsServerUrl;

    /**
     * Stores the views unchecked; rootView and contentContainer are separate parameters, so a
     * direct caller could pass two different views, whereas bind always passes the same one.
     */
    public BridetiaActivityMoreFirmwareInfoBinding(@NonNull ScrollView rootView,
                                                  @NonNull ScrollView contentContainer, @NonNull TextView tvAlid, @NonNull TextView tvCurTime,
                                                  @NonNull TextView tvRsaPub, @NonNull TextView tvSignal1DurationTime,
                                                  @NonNull TextView tvSignal2DurationTime, @NonNull TextView tvWifiGatewayEnable,
                                                  @NonNull TextView tvWifiGatewayPassword, @NonNull TextView tvWifiGatewaySsid,
                                                  @NonNull TextView tvWifiSelfEnable, @NonNull TextView tvWifiSelfPassword,
                                                  @NonNull TextView tvWifiSelfSsid, @NonNull TextView tvWsServerUrl) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.tvAlid = tvAlid;
        this.tvCurTime = tvCurTime;
        this.tvRsaPub = tvRsaPub;
        this.tvSignal1DurationTime = tvSignal1DurationTime;
        this.tvSignal2DurationTime = tvSignal2DurationTime;
        this.tvWifiGatewayEnable = tvWifiGatewayEnable;
        this.tvWifiGatewayPassword = tvWifiGatewayPassword;
        this.tvWifiGatewaySsid = tvWifiGatewaySsid;
        this.tvWifiSelfEnable = tvWifiSelfEnable;
        this.tvWifiSelfPassword = tvWifiSelfPassword;
        this.tvWifiSelfSsid = tvWifiSelfSsid;
        this.tvWsServerUrl = tvWsServerUrl;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityMoreFirmwareInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to resolve against when
        // it is inflated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityMoreFirmwareInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false even when the caller asks to attach, so that inflate returns
        // the new root rather than the parent; the parent is still given so that the root gets
        // layout params that fit it.
        View root = inflater.inflate(R.layout.bridetia_activity_more_firmware_info, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityMoreFirmwareInfoBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this labeled block to the throw, and id still holds the
        // failing id at that point, so the message names only the first absent view even if
        // several are missing.
        missingId:
        {
            // The root itself becomes contentContainer by a cast rather than by an id lookup, so a
            // root that is not a ScrollView fails here with ClassCastException before any id is
            // checked.
            ScrollView contentContainer = (ScrollView) rootView;
            id = R.id.tv_alid;
            // The generic lookup result is cast to TextView on assignment; a view with this id but
            // another class throws ClassCastException instead of being reported as missing.
            TextView tvAlid = ViewBindings.findChildViewById(rootView, id);
            if (tvAlid == null) {
                break missingId;
            }

            id = R.id.tv_cur_time;
            TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurTime == null) {
                break missingId;
            }

            id = R.id.tv_rsa_pub;
            TextView tvRsaPub = ViewBindings.findChildViewById(rootView, id);
            if (tvRsaPub == null) {
                break missingId;
            }

            // The two signal entries are checked in numeric order, so if both are absent only
            // tv_signal_1_duration_time appears in the message.
            id = R.id.tv_signal_1_duration_time;
            TextView tvSignal1DurationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSignal1DurationTime == null) {
                break missingId;
            }

            id = R.id.tv_signal_2_duration_time;
            TextView tvSignal2DurationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSignal2DurationTime == null) {
                break missingId;
            }

            id = R.id.tv_wifi_gateway_enable;
            TextView tvWifiGatewayEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiGatewayEnable == null) {
                break missingId;
            }

            id = R.id.tv_wifi_gateway_password;
            TextView tvWifiGatewayPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiGatewayPassword == null) {
                break missingId;
            }

            id = R.id.tv_wifi_gateway_ssid;
            TextView tvWifiGatewaySsid = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiGatewaySsid == null) {
                break missingId;
            }

            id = R.id.tv_wifi_self_enable;
            TextView tvWifiSelfEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiSelfEnable == null) {
                break missingId;
            }

            id = R.id.tv_wifi_self_password;
            TextView tvWifiSelfPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiSelfPassword == null) {
                break missingId;
            }

            id = R.id.tv_wifi_self_ssid;
            TextView tvWifiSelfSsid = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiSelfSsid == null) {
                break missingId;
            }

            id = R.id.tv_ws_server_url;
            TextView tvWsServerUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvWsServerUrl == null) {
                break missingId;
            }

            // rootView is cast again here; it refers to the same object already held in
            // contentContainer.
            return new BridetiaActivityMoreFirmwareInfoBinding((ScrollView) rootView, contentContainer,
                    tvAlid, tvCurTime, tvRsaPub, tvSignal1DurationTime, tvSignal2DurationTime,
                    tvWifiGatewayEnable, tvWifiGatewayPassword, tvWifiGatewaySsid,
                    tvWifiSelfEnable, tvWifiSelfPassword, tvWifiSelfSsid, tvWsServerUrl);
        }
        // For example, if only tv_ws_server_url is absent, the eleven earlier lookups pass and the
        // message ends with ":id/tv_ws_server_url".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
