/*
 * Binds the view_date_time_picker_1 layout, which has a RelativeLayout root and four children
 * found by ID: a LinearLayout and three WheelView pickers. inflate creates the tree and delegates
 * to bind. bind checks the children in a fixed order: linear_container, picker_date,
 * picker_minute, picker_time. It throws a NullPointerException naming the first one it cannot
 * find, so a layout missing several of them reports only the earliest in that order.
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

public final class ViewDateTimePicker1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final WheelView pickerDate;

  @NonNull
  public final WheelView pickerMinute;

  @NonNull
  public final WheelView pickerTime;

  public ViewDateTimePicker1Binding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateTimePicker1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateTimePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. parent is still used to
    // build the root's layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_time_picker_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateTimePicker1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the failed ID. For example,
    // if picker_minute is absent, the first two lookups pass and the message names picker_minute,
    // even if picker_time is also absent.
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.picker_date;
      WheelView pickerDate = ViewBindings.findChildViewById(rootView, id);
      if (pickerDate == null) {
        break missingId;
      }

      // The three pickers share one type, so a swapped ID in the layout would still bind without
      // error. Only the ID decides which WheelView goes into which field.
      id = R.id.picker_minute;
      WheelView pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.picker_time;
      WheelView pickerTime = ViewBindings.findChildViewById(rootView, id);
      if (pickerTime == null) {
        break missingId;
      }

      // All four lookups succeeded. The unchecked cast requires the root to be a RelativeLayout,
      // otherwise a ClassCastException is thrown.
      return new ViewDateTimePicker1Binding((RelativeLayout) rootView, linearContainer, pickerDate,
          pickerMinute, pickerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
