/*
 * Binds a layout whose root LinearLayout is itself the layoutAuthorityLimit view, so the holder
 * exposes one view under two names.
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

public final class LayoutAuthorityLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout layoutAuthorityLimit;

  public LayoutAuthorityLimitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAuthorityLimit) {
    this.rootView = rootView;
    this.layoutAuthorityLimit = layoutAuthorityLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthorityLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthorityLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_authority_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthorityLimitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root fills this role. The cast throws
    // ClassCastException for any other root type.
    LinearLayout layoutAuthorityLimit = (LinearLayout) rootView;

    return new LayoutAuthorityLimitBinding((LinearLayout) rootView, layoutAuthorityLimit);
  }
}
