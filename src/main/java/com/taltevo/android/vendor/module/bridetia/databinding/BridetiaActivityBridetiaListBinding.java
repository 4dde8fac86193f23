/*
 * Wraps the inflated list layout in an object that holds typed references to its root FrameLayout
 * and six child views. Callers either use one of the two inflate methods, which end in bind, or
 * hand an already inflated view straight to bind. bind looks up each child by id in a fixed order
 * and stops with a NullPointerException naming the first id it cannot find, so a binding it
 * returns never holds a null view.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds typed references to the views of the bridetia list layout; every field is resolved once in
 * bind and never reassigned.
 */
public final class BridetiaActivityBridetiaListBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to FrameLayout only after all six lookups
   * succeed, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final ProgressBar progressScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvActiveNotice;

  public BridetiaActivityBridetiaListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout layoutTips,
      @NonNull ProgressBar progressScan, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvActiveNotice) {
    this.rootView = rootView;
    this.container = container;
    this.layoutTips = layoutTips;
    this.progressScan = progressScan;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvActiveNotice = tvActiveNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs, and parent only supplies layout params. Attaching is done by hand on the next lines,
    // and when attachToParent is true that step needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view in this order. For example, if container is found but layout_tips is not, the message
    // names layout_tips.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.progress_scan;
      ProgressBar progressScan = ViewBindings.findChildViewById(rootView, id);
      if (progressScan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_active_notice;
      TextView tvActiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveNotice == null) {
        break missingId;
      }

      return new BridetiaActivityBridetiaListBinding((FrameLayout) rootView, container, layoutTips,
          progressScan, recyclerView, swipeRefreshLayout, tvActiveNotice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
