/*
 * Wraps the view tree of R.layout.fragment_standard_launchpad, a RelativeLayout root with five
 * required descendants, in one object whose final fields give direct access to those views. Both
 * inflate overloads build the tree and hand it to bind. bind can also be called on a tree inflated
 * elsewhere, and it is the one place that looks up each child by id. A binding is only produced
 * with every field filled, because bind throws before construction if any view is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.ZlSwipeRefreshLayout;

public final class FragmentStandardLaunchpadBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ObservableNestedScrollView observablescrollview;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final ZlSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Stores the views exactly as given and does no checks itself; the non-null guarantee comes from
   * bind, which only calls this after every lookup succeeded.
   */
  public FragmentStandardLaunchpadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameRoot, @NonNull ObservableNestedScrollView observablescrollview,
      @NonNull View statusBarHolder, @NonNull ZlSwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
    this.observablescrollview = observablescrollview;
    this.statusBarHolder = statusBarHolder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardLaunchpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardLaunchpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, which is what bind expects. parent still supplies the layout params, and attaching
    // is done by hand below. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_standard_launchpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardLaunchpadBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on break, so the code after the block knows
    // which view was absent. Lookups run in a fixed order: if both frame_root and tool_bar are
    // missing, the message names frame_root.
    int id;
    missingId: {
      id = R.id.frame_root;
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.observablescrollview;
      ObservableNestedScrollView observablescrollview = ViewBindings.findChildViewById(rootView, id);
      if (observablescrollview == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      ZlSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // the given view is not a RelativeLayout.
      return new FragmentStandardLaunchpadBinding((RelativeLayout) rootView, frameRoot,
          observablescrollview, statusBarHolder, swipeRefreshLayout, toolBar);
    }
    // Reached only through break missingId. It turns the saved numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
