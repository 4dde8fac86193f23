/*
 * Inflates the activity_app_guidance layout and binds its ViewPager and options frame, with the
 * root itself typed as FrameLayout. The inflate overloads pass the root to bind, which checks both
 * ids in order and throws a NullPointerException naming the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;

public final class ActivityAppGuidanceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutOptions;

  @NonNull
  public final ViewPager pager;

  public ActivityAppGuidanceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutOptions, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.layoutOptions = layoutOptions;
    this.pager = pager;
  }

  /**
   * Returns the root with its FrameLayout type; layoutOptions is a separate frame inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the explicit addView below attaches the view, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppGuidanceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If layout_options is missing, the break fires before pager is looked up, and only
    // layout_options is reported.
    missingId: {
      id = R.id.layout_options;
      FrameLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ActivityAppGuidanceBinding((FrameLayout) rootView, layoutOptions, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
