/*
 * Wraps the divider_with_margin layout, whose only bound view is its FrameLayout root. Each
 * inflate overload inflates it detached, attaches it to the parent if requested, and forwards it
 * to bind. bind guards against null and casts the root, so it can also wrap a view inflated
 * elsewhere.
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

public final class DividerWithMarginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DividerWithMarginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerWithMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the divider itself; addView afterwards attaches it
    // only on request.
    View root = inflater.inflate(R.layout.divider_with_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerWithMarginBinding bind(@NonNull View rootView) {
    // A null root from a caller that ignores the annotation throws here, naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new DividerWithMarginBinding((FrameLayout) rootView);
  }
}
