/*
 * Binds a month-and-year picker layout whose root is a LinearLayout holding a LinearLayout wheel
 * row and two WheelView children. inflate produces the root, and bind resolves the children by id.
 * bind returns final references or throws with the first missing id's resource name.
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

public final class FragmentLayoutPanelPicker5Binding implements ViewBinding {
  /**
   * Unlike the FrameLayout roots of the hour pickers above, this root is a LinearLayout, and
   * getRoot narrows its return type to match.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutWheel;

  @NonNull
  public final WheelView pickerMonth;

  @NonNull
  public final WheelView pickerYear;

  public FragmentLayoutPanelPicker5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutWheel, @NonNull WheelView pickerMonth,
      @NonNull WheelView pickerYear) {
    this.rootView = rootView;
    this.layoutWheel = layoutWheel;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutPanelPicker5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutPanelPicker5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only gives the root layout parameters. Attaching separately
    // below keeps the layout root as bind's input.
    View root = inflater.inflate(R.layout.fragment_layout_panel_picker_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutPanelPicker5Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.layout_wheel;
      LinearLayout layoutWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheel == null) {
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

      // The cast needs a LinearLayout root; any other view type fails here with ClassCastException
      // after all three children are found.
      return new FragmentLayoutPanelPicker5Binding((LinearLayout) rootView, layoutWheel,
          pickerMonth, pickerYear);
    }
    // For example, a layout lacking picker_year but containing the other two reaches this line
    // with id equal to R.id.picker_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
