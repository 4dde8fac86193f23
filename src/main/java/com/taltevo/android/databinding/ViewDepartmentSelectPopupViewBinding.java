/*
 * Wraps the view_department_select_popup_view layout, whose FrameLayout root is also exposed as
 * flContainer. Unlike bindings that search for children, bind performs no ID lookups. It only
 * checks that the root is non-null and casts it. inflate builds the tree, optionally attaches it
 * to a parent, and then calls bind.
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

import java.util.Objects;

public final class ViewDepartmentSelectPopupViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public ViewDepartmentSelectPopupViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDepartmentSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDepartmentSelectPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_department_select_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDepartmentSelectPopupViewBinding bind(@NonNull View rootView) {
    // With no children to look up, the null check and the cast are the only failure points. A null
    // root throws a NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The container is the root itself, so both fields end up referring to the same FrameLayout. A
    // root of another type throws a ClassCastException here.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ViewDepartmentSelectPopupViewBinding((FrameLayout) rootView, flContainer);
  }
}
