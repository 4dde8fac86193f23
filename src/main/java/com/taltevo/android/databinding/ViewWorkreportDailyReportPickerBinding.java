/*
 * Binds the view_workreport_daily_report_picker layout, whose LinearLayout root holds three
 * WheelView children with ids picker_day, picker_month and picker_year. inflate builds the tree
 * and passes it to bind. bind first casts the root, then looks up the children in day, month, year
 * order. It throws a NullPointerException naming the first one missing.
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

public final class ViewWorkreportDailyReportPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root once for this field and again for rootView.
     */
    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final WheelView pickerDay;

    @NonNull
    public final WheelView pickerMonth;

    @NonNull
    public final WheelView pickerYear;

    public ViewWorkreportDailyReportPickerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearContainer, @NonNull WheelView pickerDay,
            @NonNull WheelView pickerMonth, @NonNull WheelView pickerYear) {
        this.rootView = rootView;
        this.linearContainer = linearContainer;
        this.pickerDay = pickerDay;
        this.pickerMonth = pickerMonth;
        this.pickerYear = pickerYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWorkreportDailyReportPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkreportDailyReportPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is separate so that bind receives
        // the layout root.
        View root = inflater.inflate(R.layout.view_workreport_daily_report_picker, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWorkreportDailyReportPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting before any lookup means a root that is not a LinearLayout fails with
            // ClassCastException even when children are also missing.
            LinearLayout linearContainer = (LinearLayout) rootView;

            id = R.id.picker_day;
            // Matched among the root's descendants, not the root itself.
            WheelView pickerDay = ViewBindings.findChildViewById(rootView, id);
            if (pickerDay == null) {
                break missingId;
            }

            id = R.id.picker_month;
            WheelView pickerMonth = ViewBindings.findChildViewById(rootView, id);
            if (pickerMonth == null) {
                break missingId;
            }

            id = R.id.picker_year;
            WheelView pickerYear = ViewBindings.findChildViewById(rootView, id);
            if (pickerYear == null) {
                break missingId;
            }

            return new ViewWorkreportDailyReportPickerBinding((LinearLayout) rootView,
                    linearContainer, pickerDay, pickerMonth, pickerYear);
        }
        // Example: if picker_day and picker_month exist but picker_year does not, id holds
        // R.id.picker_year and the message ends with a name of the form package:id/picker_year.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
