/*
 * Wraps the appearance-setting layout in an object whose final fields give typed access to its
 * views. The root is a FrameLayout holding a dark and a light style row, a MaterialRadioButton for
 * each, and an XRadioGroup. Both inflate overloads lead into bind, which looks up each view by id.
 * bind either returns a binding with every field set or throws, so callers never hold a binding
 * with a null field.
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
import com.taltevo.android.sdk.widget.XRadioGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentLaunchpadAppearanceSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutStyleDark;

  @NonNull
  public final LinearLayout layoutStyleLight;

  @NonNull
  public final MaterialRadioButton rbStyleDark;

  @NonNull
  public final MaterialRadioButton rbStyleLight;

  @NonNull
  public final XRadioGroup rgStyle;

  public FragmentLaunchpadAppearanceSettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutStyleDark, @NonNull LinearLayout layoutStyleLight,
      @NonNull MaterialRadioButton rbStyleDark, @NonNull MaterialRadioButton rbStyleLight,
      @NonNull XRadioGroup rgStyle) {
    this.rootView = rootView;
    this.layoutStyleDark = layoutStyleDark;
    this.layoutStyleLight = layoutStyleLight;
    this.rbStyleDark = rbStyleDark;
    this.rbStyleLight = rbStyleLight;
    this.rgStyle = rgStyle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchpadAppearanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchpadAppearanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only to build layout params
    // for the root. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_launchpad_appearance_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchpadAppearanceSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up at each step, so after a break it names the view
    // that was not found.
    int id;
    // Each lookup breaks out of this block on null and skips the remaining lookups. For example,
    // if rb_style_dark and rg_style are both absent, the message names only rb_style_dark.
    missingId: {
      id = R.id.layout_style_dark;
      LinearLayout layoutStyleDark = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleDark == null) {
        break missingId;
      }

      id = R.id.layout_style_light;
      LinearLayout layoutStyleLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleLight == null) {
        break missingId;
      }

      id = R.id.rb_style_dark;
      MaterialRadioButton rbStyleDark = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleDark == null) {
        break missingId;
      }

      id = R.id.rb_style_light;
      MaterialRadioButton rbStyleLight = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleLight == null) {
        break missingId;
      }

      id = R.id.rg_style;
      XRadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentLaunchpadAppearanceSettingBinding((FrameLayout) rootView, layoutStyleDark,
          layoutStyleLight, rbStyleDark, rbStyleLight, rgStyle);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
