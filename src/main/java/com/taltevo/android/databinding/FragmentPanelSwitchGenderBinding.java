/*
 * Binds a LinearLayout-rooted panel whose single required child is a WheelView with ID
 * picker_gender. Both inflate overloads inflate the layout and pass it to bind. bind looks up the
 * wheel beneath the root and either wraps the root and the wheel or throws a NullPointerException
 * naming the picker_gender resource.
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

public final class FragmentPanelSwitchGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView pickerGender;

  public FragmentPanelSwitchGenderBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView pickerGender) {
    this.rootView = rootView;
    this.pickerGender = pickerGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelSwitchGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelSwitchGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Passing false keeps the returned view as the
    // root itself.
    View root = inflater.inflate(R.layout.fragment_panel_switch_gender, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelSwitchGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id can only hold picker_gender when the block is left early.
      id = R.id.picker_gender;
      WheelView pickerGender = ViewBindings.findChildViewById(rootView, id);
      if (pickerGender == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws a
      // ClassCastException.
      return new FragmentPanelSwitchGenderBinding((LinearLayout) rootView, pickerGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
