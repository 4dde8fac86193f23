/*
 * Wraps launchpad_service_vertical_flat_layout, whose root is a LinearLayout with no child IDs to
 * resolve. inflate builds the tree and passes it to bind, which casts the root and stores it in
 * both rootView and linearLayout, so the two fields always refer to the same object. bind never
 * looks up children, so it fails only on a null root or on a root that is not a LinearLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class LaunchpadServiceVerticalFlatLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  public LaunchpadServiceVerticalFlatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadServiceVerticalFlatLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadServiceVerticalFlatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.launchpad_service_vertical_flat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadServiceVerticalFlatLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linearLayout = (LinearLayout) rootView;

    return new LaunchpadServiceVerticalFlatLayoutBinding((LinearLayout) rootView, linearLayout);
  }
}
