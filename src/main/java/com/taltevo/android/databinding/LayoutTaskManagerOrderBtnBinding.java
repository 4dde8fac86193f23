/*
 * Wraps a layout whose root view is itself a TagFlowLayout, so the binding holds only that root
 * and needs no child lookups. inflate creates the view from the layout resource, adds it to the
 * parent only when asked, and passes it to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;

import java.util.Objects;

public final class LayoutTaskManagerOrderBtnBinding implements ViewBinding {
  @NonNull
  public final TagFlowLayout rootView;

  public LayoutTaskManagerOrderBtnBinding(@NonNull TagFlowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagFlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskManagerOrderBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskManagerOrderBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_task_manager_order_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskManagerOrderBtnBinding bind(@NonNull View rootView) {
    // bind checks only that the view is non-null. The cast below throws ClassCastException if the
    // root is not a TagFlowLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutTaskManagerOrderBtnBinding((TagFlowLayout) rootView);
  }
}
