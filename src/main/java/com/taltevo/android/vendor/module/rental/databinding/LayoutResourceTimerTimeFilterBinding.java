/*
 * Binds the layout_resource_timer_time_filter layout to typed fields. These are two FrameLayouts,
 * a ScrollView, a start-time TextView and two SubmitMaterialButtons. Inflation always goes through
 * bind, which looks up the six children in a fixed order and builds the binding only when all are
 * present. Otherwise it throws before any binding object exists, so a caller never gets a partly
 * filled one. The root is held as a LinearLayout and is also what getRoot returns.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.rental.R;

public final class LayoutResourceTimerTimeFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flPickerContent;

    @NonNull
    public final SubmitMaterialButton smbConfirm;

    @NonNull
    public final SubmitMaterialButton smbReset;

    @NonNull
    public final ScrollView svContainer;

    @NonNull
    public final TextView tvStartTime;

    public LayoutResourceTimerTimeFilterBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull FrameLayout flPickerContent,
            @NonNull SubmitMaterialButton smbConfirm, @NonNull SubmitMaterialButton smbReset,
            @NonNull ScrollView svContainer, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.flPickerContent = flPickerContent;
        this.smbConfirm = smbConfirm;
        this.smbReset = smbReset;
        this.svContainer = svContainer;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout parameters from a container and is not attached. The
     * caller must add it to a container itself.
     */
    @NonNull
    public static LayoutResourceTimerTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResourceTimerTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching happens through addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_resource_timer_time_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResourceTimerTimeFilterBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order fl_container, fl_picker_content, smb_confirm, smb_reset,
        // sv_container, tv_start_time. The first one that returns null breaks out with id still
        // set to that view's ID, and the later ones are not checked. For example, if both buttons
        // are missing, only smb_confirm is reported. Adding a view to the layout means adding a
        // lookup here, a field and a constructor parameter, in matching order.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.fl_picker_content;
            FrameLayout flPickerContent = ViewBindings.findChildViewById(rootView, id);
            if (flPickerContent == null) {
                break missingId;
            }

            id = R.id.smb_confirm;
            SubmitMaterialButton smbConfirm = ViewBindings.findChildViewById(rootView, id);
            if (smbConfirm == null) {
                break missingId;
            }

            id = R.id.smb_reset;
            SubmitMaterialButton smbReset = ViewBindings.findChildViewById(rootView, id);
            if (smbReset == null) {
                break missingId;
            }

            id = R.id.sv_container;
            ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
            if (svContainer == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // The unchecked cast means a root that is not a LinearLayout throws
            // ClassCastException, even when all six children were found.
            return new LayoutResourceTimerTimeFilterBinding((LinearLayout) rootView, flContainer,
                    flPickerContent, smbConfirm, smbReset, svContainer, tvStartTime);
        }
        // getResourceName maps the ID kept from the failed lookup to its resource name, which the
        // exception message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
