/*
 * Binds a layout whose root is a single AppCompatCheckBox. The same view is exposed both as
 * rootView and as cbYellowPlateCar. The inflate overloads inflate the layout and call bind, which
 * null-checks and casts the root without searching for children.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class LayoutParkYellowPlateCheckboxBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox rootView;

  /**
   * Set from the same reference as rootView in bind, so state changes made through either field
   * affect the one checkbox.
   */
  @NonNull
  public final AppCompatCheckBox cbYellowPlateCar;

  public LayoutParkYellowPlateCheckboxBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox cbYellowPlateCar) {
    this.rootView = rootView;
    this.cbYellowPlateCar = cbYellowPlateCar;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkYellowPlateCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkYellowPlateCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent is used only for layout params. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_park_yellow_plate_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkYellowPlateCheckboxBinding bind(@NonNull View rootView) {
    // A null root fails fast here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the checkbox; no lookup by ID is made. A root that is not an
    // AppCompatCheckBox throws ClassCastException.
    AppCompatCheckBox cbYellowPlateCar = (AppCompatCheckBox) rootView;
    return new LayoutParkYellowPlateCheckboxBinding((AppCompatCheckBox) rootView,
        cbYellowPlateCar);
  }
}
