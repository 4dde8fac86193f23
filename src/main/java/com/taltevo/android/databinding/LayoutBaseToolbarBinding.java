/*
 * Binds a layout made of a single Toolbar, exposing it both as the root and as toolBar.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class LayoutBaseToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Refers to the same Toolbar as rootView, since bind sets both from the one root.
   */
  @NonNull
  public final Toolbar toolBar;

  public LayoutBaseToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @NonNull
  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so bind gets the new root. When attachToParent is true, the
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the toolbar itself, so no child lookup runs. A root of another type fails this
    // cast.
    Toolbar toolBar = (Toolbar) rootView;

    return new LayoutBaseToolbarBinding((Toolbar) rootView, toolBar);
  }
}
