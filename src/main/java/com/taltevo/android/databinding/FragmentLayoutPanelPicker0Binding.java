/*
 * Wraps a picker panel layout whose LinearLayout root contains a wheel container and three
 * WheelView pickers for date, hour and minute. bind finds each by id and builds the binding only
 * when all four are present. Otherwise it throws, naming the first id it could not find.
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

public final class FragmentLayoutPanelPicker0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutWheel;

  @NonNull
  public final WheelView pickerDate;

  @NonNull
  public final WheelView pickerHour;

  @NonNull
  public final WheelView pickerMinute;

  public FragmentLayoutPanelPicker0Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutWheel, @NonNull WheelView pickerDate,
      @NonNull WheelView pickerHour, @NonNull WheelView pickerMinute) {
    this.rootView = rootView;
    this.layoutWheel = layoutWheel;
    this.pickerDate = pickerDate;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutPanelPicker0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutPanelPicker0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent below only when asked, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_layout_panel_picker_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutPanelPicker0Binding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, which on a break is the one that came back null.
    int id;
    missingId: {
      // layout_wheel is checked first, then the pickers in field order. For example, with
      // picker_hour missing, picker_date is found, the hour lookup returns null, and the message
      // names picker_hour; picker_minute is never looked up.
      id = R.id.layout_wheel;
      LinearLayout layoutWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheel == null) {
        break missingId;
      }

      id = R.id.picker_date;
      WheelView pickerDate = ViewBindings.findChildViewById(rootView, id);
      if (pickerDate == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentLayoutPanelPicker0Binding((LinearLayout) rootView, layoutWheel, pickerDate,
          pickerHour, pickerMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view the same way as any null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
