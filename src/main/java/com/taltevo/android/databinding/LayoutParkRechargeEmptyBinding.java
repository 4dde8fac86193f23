/*
 * Wraps a layout whose root LinearLayout is also the view exposed as llError. Both fields
 * therefore point to the same object. The inflate overloads inflate and then bind, and bind only
 * null-checks and casts the root.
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

public final class LayoutParkRechargeEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout llError;

  public LayoutParkRechargeEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llError) {
    this.rootView = rootView;
    this.llError = llError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkRechargeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkRechargeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when asked; a null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.layout_park_recharge_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkRechargeEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root itself is cast and used as llError, so any root that
    // is not a LinearLayout throws ClassCastException.
    LinearLayout llError = (LinearLayout) rootView;
    return new LayoutParkRechargeEmptyBinding((LinearLayout) rootView, llError);
  }
}
