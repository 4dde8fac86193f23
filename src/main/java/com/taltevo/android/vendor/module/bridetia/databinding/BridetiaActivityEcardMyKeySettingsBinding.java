/*
 * Wraps one inflated layout in a holder whose fields point straight at its views, so callers can
 * skip repeated lookups. Either inflate overload creates the view tree from the layout resource
 * and passes it to bind. bind looks up each of the nine required children by ID in a fixed order,
 * casts the root to LinearLayout and calls the constructor. A caller that already has the tree can
 * call bind on it directly. Each inflate call creates a new view tree, and each bind call creates
 * a new holder around the tree it is given.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Typed view holder for the bridetia_activity_ecard_my_key_settings layout, whose root must be a
 * LinearLayout. Every field is non-null once construction succeeds, because bind() refuses to
 * build an instance if any child is absent.
 */
public final class BridetiaActivityEcardMyKeySettingsBinding implements ViewBinding {

    /**
     * Same object that getRoot returns and that bind received; the other nine views were found
     * beneath it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout shakeDeviceContainer;

    @NonNull
    public final LinearLayout shakeSwitchContainer;

    @NonNull
    public final SwitchCompat switchShake;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvSettingShakeTips;

    @NonNull
    public final TextView tvShake;

    @NonNull
    public final TextView tvShakeDevices;

    @NonNull
    public final TextView tvShakeTips;

    @NonNull
    public final TextView tvTopKey;

    /**
     * Stores the given references without checking them, so the non-null guarantee holds only for
     * instances built through bind or inflate.
     */
    public BridetiaActivityEcardMyKeySettingsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout shakeDeviceContainer, @NonNull LinearLayout shakeSwitchContainer,
            @NonNull SwitchCompat switchShake, @NonNull TextView tvDevice,
            @NonNull TextView tvSettingShakeTips, @NonNull TextView tvShake,
            @NonNull TextView tvShakeDevices, @NonNull TextView tvShakeTips,
            @NonNull TextView tvTopKey) {
        this.rootView = rootView;
        this.shakeDeviceContainer = shakeDeviceContainer;
        this.shakeSwitchContainer = shakeSwitchContainer;
        this.switchShake = switchShake;
        this.tvDevice = tvDevice;
        this.tvSettingShakeTips = tvSettingShakeTips;
        this.tvShake = tvShake;
        this.tvShakeDevices = tvShakeDevices;
        this.tvShakeTips = tvShakeTips;
        this.tvTopKey = tvTopKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityEcardMyKeySettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root gets no layout params from a container;
        // use the three-argument form when the view will go into a known parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityEcardMyKeySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so the inflater uses parent only to build layout
        // params, and addView below does the attaching when asked. If attachToParent is true,
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.bridetia_activity_ecard_my_key_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityEcardMyKeySettingsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. When a lookup fails, the break leaves it set to that
        // child's ID, so the error names the first missing view in the order listed here. Example:
        // if tv_device and tv_top_key are both absent, the error names tv_device, because its
        // lookup runs first.
        int id;
        missingId: {
            id = R.id.shake_device_container;
            LinearLayout shakeDeviceContainer = ViewBindings.findChildViewById(rootView, id);
            if (shakeDeviceContainer == null) {
                break missingId;
            }

            id = R.id.shake_switch_container;
            LinearLayout shakeSwitchContainer = ViewBindings.findChildViewById(rootView, id);
            if (shakeSwitchContainer == null) {
                break missingId;
            }

            id = R.id.switch_shake;
            SwitchCompat switchShake = ViewBindings.findChildViewById(rootView, id);
            if (switchShake == null) {
                break missingId;
            }

            id = R.id.tv_device;
            TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tv_setting_shake_tips;
            TextView tvSettingShakeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingShakeTips == null) {
                break missingId;
            }

            id = R.id.tv_shake;
            TextView tvShake = ViewBindings.findChildViewById(rootView, id);
            if (tvShake == null) {
                break missingId;
            }

            id = R.id.tv_shake_devices;
            TextView tvShakeDevices = ViewBindings.findChildViewById(rootView, id);
            if (tvShakeDevices == null) {
                break missingId;
            }

            id = R.id.tv_shake_tips;
            TextView tvShakeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvShakeTips == null) {
                break missingId;
            }

            id = R.id.tv_top_key;
            TextView tvTopKey = ViewBindings.findChildViewById(rootView, id);
            if (tvTopKey == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new BridetiaActivityEcardMyKeySettingsBinding((LinearLayout) rootView,
                    shakeDeviceContainer, shakeSwitchContainer, switchShake, tvDevice,
                    tvSettingShakeTips, tvShake, tvShakeDevices, tvShakeTips, tvTopKey);
        }
        // Reached only through a break; turns the numeric ID into its resource name so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
