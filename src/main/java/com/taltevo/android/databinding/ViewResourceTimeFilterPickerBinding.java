/*
 * Binds the time-filter picker layout to typed fields. inflate builds the view tree from the
 * layout resource and passes it to bind. bind finds three LinearLayout groups and eight WheelView
 * wheels by id and hands them, with the RelativeLayout root, to the constructor. The wheels fall
 * into a daily set (day, month, year), a half-daily set (date, time) and an hourly set (date,
 * hour, minute). bind either finds every required view or throws, so each field of a returned
 * binding refers to a view under that root.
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

public final class ViewResourceTimeFilterPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * These are the containers for the daily, half-daily and hourly wheel sets; nothing in this
   * class changes which one is visible.
   */
  @NonNull
  public final LinearLayout llPickerDaily;

  @NonNull
  public final LinearLayout llPickerHalfDaily;

  @NonNull
  public final LinearLayout llPickerHourly;

  @NonNull
  public final WheelView pickerDailyDay;

  @NonNull
  public final WheelView pickerDailyMonth;

  @NonNull
  public final WheelView pickerDailyYear;

  @NonNull
  public final WheelView pickerHalfDailyDate;

  @NonNull
  public final WheelView pickerHalfDailyTime;

  @NonNull
  public final WheelView pickerHourlyDate;

  @NonNull
  public final WheelView pickerHourlyHour;

  @NonNull
  public final WheelView pickerHourlyMinute;

  /**
   * Stores the views as given with no lookup or checking, so only bind ties the fields to one
   * inflated tree.
   */
  public ViewResourceTimeFilterPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPickerDaily, @NonNull LinearLayout llPickerHalfDaily,
      @NonNull LinearLayout llPickerHourly, @NonNull WheelView pickerDailyDay,
      @NonNull WheelView pickerDailyMonth, @NonNull WheelView pickerDailyYear,
      @NonNull WheelView pickerHalfDailyDate, @NonNull WheelView pickerHalfDailyTime,
      @NonNull WheelView pickerHourlyDate, @NonNull WheelView pickerHourlyHour,
      @NonNull WheelView pickerHourlyMinute) {
    this.rootView = rootView;
    this.llPickerDaily = llPickerDaily;
    this.llPickerHalfDaily = llPickerHalfDaily;
    this.llPickerHourly = llPickerHourly;
    this.pickerDailyDay = pickerDailyDay;
    this.pickerDailyMonth = pickerDailyMonth;
    this.pickerDailyYear = pickerDailyYear;
    this.pickerHalfDailyDate = pickerHalfDailyDate;
    this.pickerHalfDailyTime = pickerHalfDailyTime;
    this.pickerHourlyDate = pickerHourlyDate;
    this.pickerHourlyHour = pickerHourlyHour;
    this.pickerHourlyMinute = pickerHourlyMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceTimeFilterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceTimeFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached; attaching is done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.view_resource_time_filter_picker, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceTimeFilterPickerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id of the view that was not found.
    int id;
    // Lookups run in field order and the first missing view ends the block. For example, if day
    // and month are found but picker_daily_year is absent, the break leaves id equal to
    // R.id.picker_daily_year and no later id is searched.
    missingId: {
      id = R.id.ll_picker_daily;
      LinearLayout llPickerDaily = ViewBindings.findChildViewById(rootView, id);
      if (llPickerDaily == null) {
        break missingId;
      }

      id = R.id.ll_picker_half_daily;
      LinearLayout llPickerHalfDaily = ViewBindings.findChildViewById(rootView, id);
      if (llPickerHalfDaily == null) {
        break missingId;
      }

      id = R.id.ll_picker_hourly;
      LinearLayout llPickerHourly = ViewBindings.findChildViewById(rootView, id);
      if (llPickerHourly == null) {
        break missingId;
      }

      id = R.id.picker_daily_day;
      WheelView pickerDailyDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerDailyDay == null) {
        break missingId;
      }

      id = R.id.picker_daily_month;
      WheelView pickerDailyMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerDailyMonth == null) {
        break missingId;
      }

      id = R.id.picker_daily_year;
      WheelView pickerDailyYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerDailyYear == null) {
        break missingId;
      }

      id = R.id.picker_half_daily_date;
      WheelView pickerHalfDailyDate = ViewBindings.findChildViewById(rootView, id);
      if (pickerHalfDailyDate == null) {
        break missingId;
      }

      id = R.id.picker_half_daily_time;
      WheelView pickerHalfDailyTime = ViewBindings.findChildViewById(rootView, id);
      if (pickerHalfDailyTime == null) {
        break missingId;
      }

      id = R.id.picker_hourly_date;
      WheelView pickerHourlyDate = ViewBindings.findChildViewById(rootView, id);
      if (pickerHourlyDate == null) {
        break missingId;
      }

      id = R.id.picker_hourly_hour;
      WheelView pickerHourlyHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHourlyHour == null) {
        break missingId;
      }

      id = R.id.picker_hourly_minute;
      WheelView pickerHourlyMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerHourlyMinute == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other type fails
      // here with a ClassCastException even when every child was found.
      return new ViewResourceTimeFilterPickerBinding((RelativeLayout) rootView, llPickerDaily,
          llPickerHalfDaily, llPickerHourly, pickerDailyDay, pickerDailyMonth, pickerDailyYear,
          pickerHalfDailyDate, pickerHalfDailyTime, pickerHourlyDate, pickerHourlyHour,
          pickerHourlyMinute);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
