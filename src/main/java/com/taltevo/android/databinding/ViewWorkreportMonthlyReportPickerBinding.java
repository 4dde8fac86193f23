/*
 * Binds view_workreport_monthly_report_picker, a LinearLayout root with two WheelView children,
 * picker_month and picker_year. inflate builds the tree and passes it to bind. bind casts the root
 * first, then looks up month before year. It throws a NullPointerException naming the first id not
 * found.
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

public final class ViewWorkreportMonthlyReportPickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, cast from the root in bind.
     */
    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final WheelView pickerMonth;

    @NonNull
    public final WheelView pickerYear;

    public ViewWorkreportMonthlyReportPickerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearContainer, @NonNull WheelView pickerMonth,
            @NonNull WheelView pickerYear) {
        this.rootView = rootView;
        this.linearContainer = linearContainer;
        this.pickerMonth = pickerMonth;
        this.pickerYear = pickerYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWorkreportMonthlyReportPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWorkreportMonthlyReportPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind gets the layout root; addView below attaches it
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_workreport_monthly_report_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWorkreportMonthlyReportPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before the lookups, so a root of the wrong type fails with ClassCastException
            // before any missing-id check.
            LinearLayout linearContainer = (LinearLayout) rootView;

            id = R.id.picker_month;
            // Searched among the root's children; a result of another view class fails the
            // WheelView cast instead of reporting a missing id.
            WheelView pickerMonth = ViewBindings.findChildViewById(rootView, id);
            if (pickerMonth == null) {
                break missingId;
            }

            id = R.id.picker_year;
            WheelView pickerYear = ViewBindings.findChildViewById(rootView, id);
            if (pickerYear == null) {
                break missingId;
            }

            return new ViewWorkreportMonthlyReportPickerBinding((LinearLayout) rootView,
                    linearContainer, pickerMonth, pickerYear);
        }
        // Example: a tree with picker_year but no picker_month breaks at the first lookup, so
        // picker_year is never checked and the message names picker_month.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
