/*
 * Binds the view_ask_for_leave_duration_picker layout, whose root is a RelativeLayout, to typed
 * references for one LinearLayout and two WheelView children. inflate creates the layout and
 * passes its root to bind. bind looks up linear_container, picker_hour and picker_minute in that
 * order and builds the binding only when all three are found; otherwise it throws, naming the
 * first id that is missing.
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

public final class ViewAskForLeaveDurationPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * pickerHour and pickerMinute are both WheelView, so swapping them in the constructor would
   * compile but bind each field to the other view.
   */
  @NonNull
  public final WheelView pickerHour;

  @NonNull
  public final WheelView pickerMinute;

  public ViewAskForLeaveDurationPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull WheelView pickerHour,
      @NonNull WheelView pickerMinute) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskForLeaveDurationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAskForLeaveDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects.
    // The parent, if any, only supplies layout params, and attaching happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ask_for_leave_duration_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAskForLeaveDurationPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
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

      // The cast requires the layout root to be a RelativeLayout; getRoot later returns this same
      // object.
      return new ViewAskForLeaveDurationPickerBinding((RelativeLayout) rootView, linearContainer,
          pickerHour, pickerMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
