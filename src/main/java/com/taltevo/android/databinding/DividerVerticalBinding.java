/*
 * Wraps the divider_vertical layout, which binds nothing beyond its FrameLayout root. inflate
 * builds the view unattached, adds it to the parent only when attachToParent is true, then calls
 * bind. bind checks the root for null and casts it.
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

public final class DividerVerticalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DividerVerticalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve; the view is attached manually below,
    // which keeps this view, not the parent, as the result.
    View root = inflater.inflate(R.layout.divider_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerVerticalBinding bind(@NonNull View rootView) {
    // Catches a null passed despite the annotation and reports the parameter by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a FrameLayout ends in ClassCastException.
    return new DividerVerticalBinding((FrameLayout) rootView);
  }
}
