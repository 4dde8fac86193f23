/*
 * Holds the picker_ask_for_leave_hour layout: a LinearLayout root plus three WheelViews with the
 * ids picker_date, picker_minute and picker_time. bind reuses the root as linearContainer and
 * looks up the wheels in that order, returning a holder only when all three exist. inflate creates
 * the layout, optionally attaches it to a parent, and ends in bind, so both entry points apply the
 * same checks.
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

public final class PickerAskForLeaveHourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set by bind to the root itself, so this field and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final WheelView pickerDate;

  @NonNull
  public final WheelView pickerMinute;

  @NonNull
  public final WheelView pickerTime;

  public PickerAskForLeaveHourBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull WheelView pickerDate,
      @NonNull WheelView pickerMinute, @NonNull WheelView pickerTime) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.pickerDate = pickerDate;
    this.pickerMinute = pickerMinute;
    this.pickerTime = pickerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerAskForLeaveHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerAskForLeaveHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_ask_for_leave_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerAskForLeaveHourBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout linearContainer = (LinearLayout) rootView;

      id = R.id.picker_date;
      WheelView pickerDate = ViewBindings.findChildViewById(rootView, id);
      if (pickerDate == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      WheelView pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      // Reached only after the date and minute wheels were found. If picker_time alone is absent,
      // id now holds it and the error names picker_time.
      id = R.id.picker_time;
      WheelView pickerTime = ViewBindings.findChildViewById(rootView, id);
      if (pickerTime == null) {
        break missingId;
      }

      return new PickerAskForLeaveHourBinding((LinearLayout) rootView, linearContainer, pickerDate,
          pickerMinute, pickerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
