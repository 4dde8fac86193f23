/*
 * Gives typed access to the views of the bridetia_activity_tikong layout. inflate() creates the
 * tree without attaching it and calls bind(). bind() finds the tips layout, the list and the
 * swipe-refresh container by ID before building the binding, and throws an error naming the first
 * one that is missing.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.view.NewSwipeRefreshLayout;

/**
 * View binding for bridetia_activity_tikong. topLayout and rootView are the same FrameLayout object,
 * so either can be used for root-level changes.
 */
public final class BridetiaActivityTikongBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NewSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout topLayout;

  public BridetiaActivityTikongBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutTips, @NonNull ListView listView,
      @NonNull NewSwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.layoutTips = layoutTips;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityTikongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityTikongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind() gets the layout's own root, which it later casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.bridetia_activity_tikong, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityTikongBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the error path can report the one that failed. For
    // example, if only swipe_refresh_layout is missing, id is R.id.swipe_refresh_layout at the
    // break.
    int id;
    missingId: {
      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The declared type drives the cast of the found view, so a view of any other class at this
      // ID fails with ClassCastException.
      NewSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a root that is not a FrameLayout fails only
      // once every child is found, with ClassCastException rather than the missing-view message.
      FrameLayout topLayout = (FrameLayout) rootView;

      return new BridetiaActivityTikongBinding((FrameLayout) rootView, layoutTips, listView,
          swipeRefreshLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
