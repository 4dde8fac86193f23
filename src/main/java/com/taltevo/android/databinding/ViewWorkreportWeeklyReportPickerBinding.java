/*
 * Binds view_workreport_weekly_report_picker, a LinearLayout root with one required WheelView
 * child, picker_week. inflate builds the tree, and bind casts the root and looks up that child. It
 * either returns the binding or throws a NullPointerException naming picker_week.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

public final class ViewWorkreportWeeklyReportPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, taken from the cast root in bind.
     */
    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final WheelView pickerWeek;

    public ViewWorkreportWeeklyReportPickerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearContainer, @NonNull WheelView pickerWeek) {
        this.rootView = rootView;
        this.linearContainer = linearContainer;
        this.pickerWeek = pickerWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWorkreportWeeklyReportPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkreportWeeklyReportPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // bind must see the layout root, so the tree is attached afterward by addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_workreport_weekly_report_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWorkreportWeeklyReportPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root of another type throws ClassCastException here, before the child lookup runs.
            LinearLayout linearContainer = (LinearLayout) rootView;

            id = R.id.picker_week;
            WheelView pickerWeek = ViewBindings.findChildViewById(rootView, id);
            if (pickerWeek == null) {
                break missingId;
            }

            return new ViewWorkreportWeeklyReportPickerBinding((LinearLayout) rootView,
                    linearContainer, pickerWeek);
        }
        // With a single lookup, id can only be R.id.picker_week here, so the message always ends
        // with a name of the form package:id/picker_week.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
