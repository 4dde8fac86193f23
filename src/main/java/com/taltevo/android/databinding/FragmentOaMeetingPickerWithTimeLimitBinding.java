/*
 * Binds the meeting picker layout: a relative root holding a linear container and three wheel
 * pickers for date, hour and minute. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds the container and the three WheelView children by id in that order, then
 * builds the binding with the root cast to RelativeLayout. Any missing child ends bind with an
 * exception naming that child's resource.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

public final class FragmentOaMeetingPickerWithTimeLimitBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearContainer;

    /**
     * The three WheelView fields are separate views. This class only hands them out and sets no
     * values or ranges on them.
     */
    @NonNull
    public final WheelView pickerOaScheduleDate;

    @NonNull
    public final WheelView pickerOaScheduleHour;

    @NonNull
    public final WheelView pickerOaScheduleMinute;

    public FragmentOaMeetingPickerWithTimeLimitBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearContainer, @NonNull WheelView pickerOaScheduleDate,
            @NonNull WheelView pickerOaScheduleHour, @NonNull WheelView pickerOaScheduleMinute) {
        this.rootView = rootView;
        this.linearContainer = linearContainer;
        this.pickerOaScheduleDate = pickerOaScheduleDate;
        this.pickerOaScheduleHour = pickerOaScheduleHour;
        this.pickerOaScheduleMinute = pickerOaScheduleMinute;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOaMeetingPickerWithTimeLimitBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOaMeetingPickerWithTimeLimitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The addView below attaches on request and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_oa_meeting_picker_with_time_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOaMeetingPickerWithTimeLimitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is checked before the pickers, so a layout missing both the container
            // and a picker reports linear_container.
            id = R.id.linear_container;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }

            id = R.id.picker_oa_schedule_date;
            WheelView pickerOaScheduleDate = ViewBindings.findChildViewById(rootView, id);
            if (pickerOaScheduleDate == null) {
                break missingId;
            }

            id = R.id.picker_oa_schedule_hour;
            WheelView pickerOaScheduleHour = ViewBindings.findChildViewById(rootView, id);
            if (pickerOaScheduleHour == null) {
                break missingId;
            }

            id = R.id.picker_oa_schedule_minute;
            WheelView pickerOaScheduleMinute = ViewBindings.findChildViewById(rootView, id);
            if (pickerOaScheduleMinute == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. A root of a type other than
            // RelativeLayout throws ClassCastException here.
            return new FragmentOaMeetingPickerWithTimeLimitBinding((RelativeLayout) rootView,
                    linearContainer, pickerOaScheduleDate, pickerOaScheduleHour,
                    pickerOaScheduleMinute);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
