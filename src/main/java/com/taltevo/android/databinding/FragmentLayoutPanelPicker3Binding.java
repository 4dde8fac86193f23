/*
 * Binds a picker panel layout with a FrameLayout root, a LinearLayout wheel row and two WheelView
 * children. Both inflate overloads end in bind, which finds each child by id and returns an object
 * holding final references, or throws naming the first id it could not find.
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

public final class FragmentLayoutPanelPicker3Binding implements ViewBinding {
  /**
   * getRoot returns this view, so it is the one a caller places on screen.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutWheel;

  @NonNull
  public final WheelView pickerHour;

  @NonNull
  public final WheelView pickerMinute;

  public FragmentLayoutPanelPicker3Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutWheel, @NonNull WheelView pickerHour,
      @NonNull WheelView pickerMinute) {
    this.rootView = rootView;
    this.layoutWheel = layoutWheel;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutPanelPicker3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutPanelPicker3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attaching happens below, so bind always gets
    // the layout's own root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_layout_panel_picker_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutPanelPicker3Binding bind(@NonNull View rootView) {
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

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLayoutPanelPicker3Binding((FrameLayout) rootView, layoutWheel, pickerHour,
          pickerMinute);
    }
    // Only a break reaches this line, so id holds the lookup that failed. For example, it is
    // R.id.picker_minute when the hour wheel was found but the minute wheel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
