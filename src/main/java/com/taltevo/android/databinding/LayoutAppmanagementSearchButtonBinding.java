/*
 * Binds a layout whose FrameLayout root has no named children, so the holder carries only that
 * root.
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

public final class LayoutAppmanagementSearchButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutAppmanagementSearchButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppmanagementSearchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppmanagementSearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so bind sees the new view. Attaching happens in the
    // addView step when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_appmanagement_search_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppmanagementSearchButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the FrameLayout cast are the only checks. A
    // root of another type fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAppmanagementSearchButtonBinding((FrameLayout) rootView);
  }
}
