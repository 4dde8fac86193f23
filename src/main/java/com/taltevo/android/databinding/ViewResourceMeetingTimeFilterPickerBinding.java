/*
 * Binds the meeting time filter picker layout, a LinearLayout root with two WheelView children, to
 * typed fields. inflate builds the tree and calls bind, which takes the root as the picker
 * container and looks up the two wheels by ID. A missing wheel ends binding with a
 * NullPointerException naming its ID.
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

public final class ViewResourceMeetingTimeFilterPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPicker;

  @NonNull
  public final WheelView pickerDuration;

  @NonNull
  public final WheelView pickerTime;

  /**
   * llPicker and rootView receive the same object when built through bind, so either field reaches
   * the root.
   */
  public ViewResourceMeetingTimeFilterPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPicker, @NonNull WheelView pickerDuration,
      @NonNull WheelView pickerTime) {
    this.rootView = rootView;
    this.llPicker = llPicker;
    this.pickerDuration = pickerDuration;
    this.pickerTime = pickerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceMeetingTimeFilterPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceMeetingTimeFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_resource_meeting_time_filter_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root of another type throws ClassCastException
   * before any ID is checked.
   */
  @NonNull
  public static ViewResourceMeetingTimeFilterPickerBinding bind(@NonNull View rootView) {
    // The root layout itself is the picker container.
    LinearLayout llPicker = (LinearLayout) rootView;

    // Keeps the ID of the last lookup attempted, which is the missing one when the block is left
    // by a break.
    int id;
    missingId: {
      id = R.id.picker_duration;
      WheelView pickerDuration = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (pickerDuration == null) {
        break missingId;
      }

      id = R.id.picker_time;
      WheelView pickerTime = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (pickerTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llPicker.
      return new ViewResourceMeetingTimeFilterPickerBinding((LinearLayout) rootView, llPicker,
          pickerDuration, pickerTime);
    }
    // Builds the error text from the resource name of the wheel that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
