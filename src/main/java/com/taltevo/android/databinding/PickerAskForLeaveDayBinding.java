/*
 * Holds the picker_ask_for_leave_day layout: a LinearLayout root and two WheelViews found by the
 * ids picker_date and picker_time. bind uses the root itself as linearContainer, so only the two
 * wheels are looked up as children. inflate creates the layout and routes it through bind. bind
 * throws a NullPointerException naming the first wheel it cannot find.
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

public final class PickerAskForLeaveDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind, this is the root view itself, not a separate child, so it and rootView are
   * the same object.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final WheelView pickerDate;

  @NonNull
  public final WheelView pickerTime;

  public PickerAskForLeaveDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull WheelView pickerDate,
      @NonNull WheelView pickerTime) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.pickerDate = pickerDate;
    this.pickerTime = pickerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerAskForLeaveDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerAskForLeaveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_ask_for_leave_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerAskForLeaveDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout throws
      // ClassCastException even if both wheels exist.
      LinearLayout linearContainer = (LinearLayout) rootView;

      id = R.id.picker_date;
      WheelView pickerDate = ViewBindings.findChildViewById(rootView, id);
      if (pickerDate == null) {
        break missingId;
      }

      id = R.id.picker_time;
      WheelView pickerTime = ViewBindings.findChildViewById(rootView, id);
      if (pickerTime == null) {
        break missingId;
      }

      return new PickerAskForLeaveDayBinding((LinearLayout) rootView, linearContainer, pickerDate,
          pickerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
