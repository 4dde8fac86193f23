/*
 * Wraps a launchpad layout with a RelativeLayout root and exposes the views the caller needs from
 * that tree as non-null final fields. inflate creates the view tree and passes its root to bind.
 * bind resolves each id in turn and either returns a binding with every field set or throws,
 * naming the first absent view.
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
import com.taltevo.android.sdk.widget.PerfectArcView;
import com.taltevo.android.sdk.widget.ZlSwipeRefreshLayout;

public final class FragmentLaunchpadForGangwanoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PerfectArcView bgArcview;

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

  public FragmentLaunchpadForGangwanoneBinding(@NonNull RelativeLayout rootView,
      @NonNull PerfectArcView bgArcview, @NonNull FrameLayout frameRoot,
      @NonNull ObservableNestedScrollView observablescrollview, @NonNull View statusBarHolder,
      @NonNull ZlSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.bgArcview = bgArcview;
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
  public static FragmentLaunchpadForGangwanoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchpadForGangwanoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_launchpad_for_gangwanone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchpadForGangwanoneBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reports the id that failed.
    int id;
    // Lookups run in field order, bg_arcview first and tool_bar last. The first null breaks out,
    // and the rest are not checked.
    missingId: {
      id = R.id.bg_arcview;
      PerfectArcView bgArcview = ViewBindings.findChildViewById(rootView, id);
      if (bgArcview == null) {
        break missingId;
      }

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
      // Typed as a plain View, so any view class carrying this id is accepted.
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

      // The cast requires the root itself to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new FragmentLaunchpadForGangwanoneBinding((RelativeLayout) rootView, bgArcview,
          frameRoot, observablescrollview, statusBarHolder, swipeRefreshLayout, toolBar);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
