/*
 * Wraps the divider_with_margin_xl_c107 layout, whose FrameLayout root is the only view kept. The
 * inflate overloads inflate it unattached, add it to the parent when attachToParent is true, and
 * call bind. bind rejects a null view and casts it, so it works the same on a view inflated by
 * other code.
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

public final class DividerWithMarginXlC107Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DividerWithMarginXlC107Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerWithMarginXlC107Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerWithMarginXlC107Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, while attach is false, so inflate returns this
    // divider; it is attached below only on request.
    View root = inflater.inflate(R.layout.divider_with_margin_xl_c107, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerWithMarginXlC107Binding bind(@NonNull View rootView) {
    // A null that gets past the annotation is reported here by parameter name instead of failing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new DividerWithMarginXlC107Binding((FrameLayout) rootView);
  }
}
