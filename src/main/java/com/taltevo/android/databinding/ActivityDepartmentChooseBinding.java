/*
 * Binds the department selection layout: a LinearLayout root with a RelativeLayout, a back
 * ImageView, title and close TextViews, and two FrameLayouts. The inflate overloads build the tree
 * from the layout resource and pass it to bind, which resolves the six children by id in order
 * inside a labeled block. A missing child breaks out, and the error path throws a
 * NullPointerException naming it. Otherwise the holder is built with all six.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityDepartmentChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * container and frameContainer are both FrameLayouts found by separate ids, so each must exist
   * under its own id in the layout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  public ActivityDepartmentChooseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout frameContainer,
      @NonNull ImageView ivBack, @NonNull RelativeLayout relativeToolbar, @NonNull TextView tvClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.frameContainer = frameContainer;
    this.ivBack = ivBack;
    this.relativeToolbar = relativeToolbar;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_department_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentChooseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so a view with this id anywhere below
      // the root satisfies the lookup, not only a direct child.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If relative_toolbar is absent while container, frame_container and iv_back are present, id
      // has just been set to relative_toolbar, so the thrown message names that id.
      id = R.id.relative_toolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other type throws ClassCastException here, after
      // all lookups have passed.
      return new ActivityDepartmentChooseBinding((LinearLayout) rootView, container, frameContainer,
          ivBack, relativeToolbar, tvClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
