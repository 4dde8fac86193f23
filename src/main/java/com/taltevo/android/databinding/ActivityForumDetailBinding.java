/*
 * Binds the activity_forum_detail layout, whose root FrameLayout is also its only exposed view,
 * flContainer. Because no child is looked up, bind cannot fail on a missing id. It only checks the
 * root for null and casts it.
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

public final class ActivityForumDetailBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public ActivityForumDetailBinding(@NonNull FrameLayout rootView,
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
  public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumDetailBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView before the cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root itself, not a child, so both fields hold the same object. The cast
    // throws a ClassCastException if the root is not a FrameLayout.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityForumDetailBinding((FrameLayout) rootView, flContainer);
  }
}
