/*
 * Holds typed references to the views of the view_flow_contract layout: a FrameLayout root, a
 * LinearLayout and a TextView. inflate creates the tree and passes its root to bind, which finds
 * the two children by id and builds the instance. layoutRoot is not looked up: it is the root cast
 * to FrameLayout, so it and rootView are the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewFlowContractBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  public ViewFlowContractBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutForm,
      @NonNull FrameLayout layoutRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutForm = layoutForm;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_flow_contract, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      // Found by a cast rather than a lookup, so it cannot cause the missing-id error; a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewFlowContractBinding((FrameLayout) rootView, layoutForm, layoutRoot, tvTitle);
    }
    // Example: if both layout_form and tv_title are absent, the first lookup already breaks, so
    // only layout_form is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
