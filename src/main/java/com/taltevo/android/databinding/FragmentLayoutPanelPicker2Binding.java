/*
 * Wraps a picker panel layout whose LinearLayout root holds a wheel container and five WheelView
 * pickers covering day, hour, minute, month and year. inflate builds the tree and hands the root
 * to bind. bind must find all six ids before it builds a binding, and the first one it cannot find
 * is named in a thrown NullPointerException.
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

public final class FragmentLayoutPanelPicker2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutWheel;

  @NonNull
  public final WheelView pickerDay;

  @NonNull
  public final WheelView pickerHour;

  @NonNull
  public final WheelView pickerMinute;

  @NonNull
  public final WheelView pickerMonth;

  @NonNull
  public final WheelView pickerYear;

  public FragmentLayoutPanelPicker2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutWheel, @NonNull WheelView pickerDay,
      @NonNull WheelView pickerHour, @NonNull WheelView pickerMinute,
      @NonNull WheelView pickerMonth, @NonNull WheelView pickerYear) {
    this.rootView = rootView;
    this.layoutWheel = layoutWheel;
    this.pickerDay = pickerDay;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutPanelPicker2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutPanelPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. If attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_layout_panel_picker_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutPanelPicker2Binding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the error message reflects the step that failed.
    int id;
    missingId: {
      // The order is layout_wheel, picker_day, picker_hour, picker_minute, picker_month, then
      // picker_year. For example, with picker_minute and picker_month both absent, the break
      // happens at picker_minute and the message names only that id.
      id = R.id.layout_wheel;
      LinearLayout layoutWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheel == null) {
        break missingId;
      }

      id = R.id.picker_day;
      WheelView pickerDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerDay == null) {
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentLayoutPanelPicker2Binding((LinearLayout) rootView, layoutWheel, pickerDay,
          pickerHour, pickerMinute, pickerMonth, pickerYear);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
