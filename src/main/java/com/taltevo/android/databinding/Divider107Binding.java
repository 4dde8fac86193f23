/*
 * Wraps the divider_107 layout, whose root is a FrameLayout and which has no child views to bind.
 * inflate inflates it unattached, optionally adds it to the given parent, and passes it to bind.
 * bind only null-checks and casts the root.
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

public final class Divider107Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public Divider107Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Divider107Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Divider107Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the divider itself; addView then attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.divider_107, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Divider107Binding bind(@NonNull View rootView) {
    // A null from a caller that ignores the annotation fails here with the parameter name, not
    // later in use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view whose root is not a FrameLayout throws ClassCastException.
    return new Divider107Binding((FrameLayout) rootView);
  }
}
