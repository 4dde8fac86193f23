/*
 * Wraps the divider_with_margin_xl layout, which has a FrameLayout root and no child views to
 * expose. inflate inflates it without attaching, optionally adds it to a parent, and passes it on
 * to bind. bind null-checks the view and casts it to FrameLayout before storing it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class DividerWithMarginXlBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DividerWithMarginXlBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerWithMarginXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerWithMarginXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is left to addView so that this view
    // is what gets bound.
    View root = inflater.inflate(R.layout.divider_with_margin_xl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerWithMarginXlBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at runtime, so this throws early with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view whose root is another type causes ClassCastException.
    return new DividerWithMarginXlBinding((FrameLayout) rootView);
  }
}
