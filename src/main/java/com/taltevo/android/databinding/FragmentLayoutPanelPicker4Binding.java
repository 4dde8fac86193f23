/*
 * Binds a picker panel layout whose FrameLayout root holds a LinearLayout wheel row and three
 * WheelView children for hour, minute and second. Both inflate overloads feed the inflated root to
 * bind. bind resolves each child by id in a fixed order, then either returns a holder of final
 * references or throws with the resource name of the first id not found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

public final class FragmentLayoutPanelPicker4Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutWheel;

  @NonNull
  public final WheelView pickerHour;

  @NonNull
  public final WheelView pickerMinute;

  @NonNull
  public final WheelView pickerSecond;

  public FragmentLayoutPanelPicker4Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutWheel, @NonNull WheelView pickerHour,
      @NonNull WheelView pickerMinute, @NonNull WheelView pickerSecond) {
    this.rootView = rootView;
    this.layoutWheel = layoutWheel;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.pickerSecond = pickerSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutPanelPicker4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's XML layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutPanelPicker4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so bind receives the layout root rather than the
    // parent. When attachToParent is true, addView is called on parent, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_layout_panel_picker_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutPanelPicker4Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.layout_wheel;
      LinearLayout layoutWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheel == null) {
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

      // This check runs last, so a layout missing both the minute and second wheels reports
      // picker_minute.
      id = R.id.picker_second;
      WheelView pickerSecond = ViewBindings.findChildViewById(rootView, id);
      if (pickerSecond == null) {
        break missingId;
      }

      return new FragmentLayoutPanelPicker4Binding((FrameLayout) rootView, layoutWheel, pickerHour,
          pickerMinute, pickerSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the id that the failed lookup left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
