/*
 * Holds the picker_oa_date layout: a LinearLayout root and three WheelViews looked up as
 * picker_day, picker_month and picker_year. bind uses the root itself as linearContainer and
 * searches for the wheels in that order: day, then month, then year. It builds the holder only if
 * none is missing. inflate creates the layout, attaches it to a parent only on request, and passes
 * it to bind.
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

public final class PickerOaDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind passes the root view here, so this field and rootView point at the same object.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final WheelView pickerDay;

  @NonNull
  public final WheelView pickerMonth;

  @NonNull
  public final WheelView pickerYear;

  public PickerOaDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull WheelView pickerDay,
      @NonNull WheelView pickerMonth, @NonNull WheelView pickerYear) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerOaDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerOaDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.picker_oa_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerOaDateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The order of the three lookups fixes which id is reported. With month and year both absent,
    // the break after the month lookup fires and the message names picker_month.
    missingId: {
      LinearLayout linearContainer = (LinearLayout) rootView;

      id = R.id.picker_day;
      WheelView pickerDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerDay == null) {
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

      return new PickerOaDateBinding((LinearLayout) rootView, linearContainer, pickerDay,
          pickerMonth, pickerYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
