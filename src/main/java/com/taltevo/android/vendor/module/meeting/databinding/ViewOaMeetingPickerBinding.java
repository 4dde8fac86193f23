/*
 * Inflates or wraps the view_oa_meeting_picker layout and gives typed access to a LinearLayout
 * container and three WheelViews for date, hour and minute under a RelativeLayout root. Both
 * inflate overloads call bind. bind looks up the four children in a fixed order and builds the
 * instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.picker.wheel.WheelView;
import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingPickerBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, and bind casts the passed root to RelativeLayout
   * to fill it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by id below the root, unlike a root alias, so the layout must give a descendant the id
   * linear_container.
   */
  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Each wheel field has to be a WheelView or subclass in the layout; a different type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final WheelView pickerOaScheduleDate;

  @NonNull
  public final WheelView pickerOaScheduleHour;

  @NonNull
  public final WheelView pickerOaScheduleMinute;

  public ViewOaMeetingPickerBinding(@NonNull RelativeLayout rootView,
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
  public static ViewOaMeetingPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_oa_meeting_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below the root and not the root itself, so the wheels may sit
      // inside linear_container and still be found.
      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // The wheels are checked date, then hour, then minute. If hour is missing, the message names
      // picker_oa_schedule_hour and the minute wheel is not searched.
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

      // The cast is unchecked, so a root that is not a RelativeLayout fails here with
      // ClassCastException even after all four lookups succeed.
      return new ViewOaMeetingPickerBinding((RelativeLayout) rootView, linearContainer,
          pickerOaScheduleDate, pickerOaScheduleHour, pickerOaScheduleMinute);
    }
    // Only reached by a break, so id is the last lookup attempted, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
