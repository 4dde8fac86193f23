/*
 * Binds the vertical datetime picker layout, a RelativeLayout root holding an interval
 * LinearLayout and TextViews for the title, the datetime, and the start and end times. inflate
 * turns the layout resource into a view tree and delegates to bind. bind resolves the five
 * looked-up children in a fixed order and throws on the first absent id. The field names match the
 * horizontal variant, but the two classes share no type other than ViewBinding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FormComponentInputDatetimePickerVerticalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDatetimeInterval;

  /**
   * This is the root view itself, cast in bind, so it is always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  public FormComponentInputDatetimePickerVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDatetimeInterval, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView tvDatetime, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutDatetimeInterval = layoutDatetimeInterval;
    this.layoutRoot = layoutRoot;
    this.tvDatetime = tvDatetime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputDatetimePickerVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputDatetimePickerVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed to false; attachToParent only decides whether addView
    // runs afterwards.
    View root = inflater.inflate(R.layout.form_component_input_datetime_picker_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputDatetimePickerVerticalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order layout_datetime_interval, tv_datetime, tv_end_time, tv_start_time,
    // tv_title; with several views missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.layout_datetime_interval;
      LinearLayout layoutDatetimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatetimeInterval == null) {
        break missingId;
      }

      // No lookup and no change to id, since the root cannot be missing from itself; a root that
      // is not a RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FormComponentInputDatetimePickerVerticalBinding((RelativeLayout) rootView,
          layoutDatetimeInterval, layoutRoot, tvDatetime, tvEndTime, tvStartTime, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
