/*
 * Binds empty_activity_layout, whose only view of interest is its FrameLayout root, so bind
 * performs no child lookups.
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

public final class EmptyActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView; both fields are set from the one cast root in
   * bind.
   */
  @NonNull
  public final FrameLayout root;

  public EmptyActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyActivityLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast. Casting null succeeds
    // in Java, so without this check a null argument would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootLayout = (FrameLayout) rootView;

    return new EmptyActivityLayoutBinding((FrameLayout) rootView, rootLayout);
  }
}
