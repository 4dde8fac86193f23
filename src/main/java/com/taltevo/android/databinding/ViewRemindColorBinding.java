/*
 * Binds the remind-color layout, a FrameLayout root holding three ImageViews, to typed fields. The
 * inflate methods build the view tree and hand it to bind, which finds each image by ID and throws
 * if one is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewRemindColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivRemindColorBg;

  @NonNull
  public final ImageView ivRemindColorCr;

  @NonNull
  public final ImageView ivRemindColorFg;

  /**
   * Stores the given views without checking them; only bind guarantees they are non-null and from
   * one tree.
   */
  public ViewRemindColorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRemindColorBg, @NonNull ImageView ivRemindColorCr,
      @NonNull ImageView ivRemindColorFg) {
    this.rootView = rootView;
    this.ivRemindColorBg = ivRemindColorBg;
    this.ivRemindColorCr = ivRemindColorCr;
    this.ivRemindColorFg = ivRemindColorFg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemindColorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the layout's root are not applied until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemindColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_remind_color, parent, false);
    // Needs a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemindColorBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in declaration order; the first null breaks out with id still naming
    // that view.
    missingId: {
      id = R.id.iv_remind_color_bg;
      ImageView ivRemindColorBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemindColorBg == null) {
        break missingId;
      }

      id = R.id.iv_remind_color_cr;
      ImageView ivRemindColorCr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemindColorCr == null) {
        break missingId;
      }

      id = R.id.iv_remind_color_fg;
      ImageView ivRemindColorFg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemindColorFg == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ViewRemindColorBinding((FrameLayout) rootView, ivRemindColorBg, ivRemindColorCr,
          ivRemindColorFg);
    }
    // The resource name makes the error message show the missing view's ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
