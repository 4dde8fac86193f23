/*
 * Holds typed references to the views of the time period picker layout: a nested divider binding,
 * three WheelView columns, four text views and a background view. An instance comes either from
 * one of the two inflate methods or from passing an already inflated root to bind; both paths end
 * in bind, which looks up each child by id and throws as soon as one is absent. Once built, every
 * field is final and points into the same view tree that getRoot returns.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

public final class FragmentTimePeriodPickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Unlike the other fields this is a nested binding object, made by DividerBinding.bind from
     * the view found under include_divider, so the divider's own children are reached through it.
     */
    @NonNull
    public final DividerBinding includeDivider;

    @NonNull
    public final WheelView pickerDate;

    @NonNull
    public final WheelView pickerHour;

    @NonNull
    public final WheelView pickerMinute;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewBg;

    /**
     * Stores the references without checking them; bind is the path that guarantees none is null.
     */
    public FragmentTimePeriodPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull DividerBinding includeDivider, @NonNull WheelView pickerDate,
            @NonNull WheelView pickerHour, @NonNull WheelView pickerMinute,
            @NonNull TextView tvCancel, @NonNull TextView tvClear, @NonNull TextView tvConfirm,
            @NonNull TextView tvTitle, @NonNull View viewBg) {
        this.rootView = rootView;
        this.includeDivider = includeDivider;
        this.pickerDate = pickerDate;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.tvCancel = tvCancel;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimePeriodPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimePeriodPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true the inflater would return the parent
        // instead of the layout root, and bind would then be handed the wrong view; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.fragment_time_period_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required id throws during inflation
        // rather than later.
        return bind(root);
    }

    @NonNull
    public static FragmentTimePeriodPickerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from this block skips the return and lands on the throw below, with id still
        // holding the lookup that failed.
        missingId: {
            View includeDivider;
            id = R.id.include_divider;
            includeDivider = ViewBindings.findChildViewById(rootView, id);
            // This first check is written the other way round: if include_divider is absent the if
            // is skipped, control leaves the block and the exception names include_divider.
            if (includeDivider != null) {
                DividerBinding binding_includeDivider = DividerBinding.bind(includeDivider);
                id = R.id.picker_date;
                WheelView pickerDate = ViewBindings.findChildViewById(rootView, id);
                if (pickerDate == null) {
                    break missingId;
                }

                id = R.id.picker_hour;
                WheelView pickerHour = ViewBindings.findChildViewById(rootView, id);
                if (pickerHour == null) {
                    break missingId;
                }

                id = R.id.picker_minute;
                WheelView pickerMinute = ViewBindings.findChildViewById(rootView, id);
                if (pickerMinute == null) {
                    break missingId;
                }

                id = R.id.tv_cancel;
                TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                if (tvCancel == null) {
                    break missingId;
                }

                id = R.id.tv_clear;
                TextView tvClear = ViewBindings.findChildViewById(rootView, id);
                if (tvClear == null) {
                    break missingId;
                }

                id = R.id.tv_confirm;
                TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm == null) {
                    break missingId;
                }

                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                id = R.id.view_bg;
                View viewBg = ViewBindings.findChildViewById(rootView, id);
                if (viewBg == null) {
                    break missingId;
                }

                // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
                return new FragmentTimePeriodPickerBinding((ConstraintLayout) rootView,
                        binding_includeDivider, pickerDate, pickerHour, pickerMinute, tvCancel,
                        tvClear, tvConfirm, tvTitle, viewBg);
            }
        }
        // Example: if picker_hour is the first view not found, id equals R.id.picker_hour here and
        // getResourceName gives a name of the form package:id/picker_hour for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
