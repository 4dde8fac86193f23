/*
 * Binds the task-manager layout, whose root is a SmartRefreshLayout holding frame containers, a
 * NestedScrollView and a RecyclerView. inflate creates the tree without letting the inflater
 * attach it, adds it to parent only when asked, and hands the root to bind. bind looks up four
 * child views by ID and builds the binding only if all are found; the first missing one is
 * reported by resource name in a NullPointerException. The refresh layout is exposed twice, as
 * rootView and swipeRefreshLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutFragmentTaskManagerBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this is not a separate child
   * view.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  public LayoutFragmentTaskManagerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutProgress,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutProgress = layoutProgress;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentTaskManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentTaskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attaching
    // afterwards with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_task_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentTaskManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first so the failure path can report which one was missing. For
    // example, a layout lacking recycler_view passes the first three checks and exits with id set
    // to R.id.recycler_view.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than looked up; a root of
      // another class throws ClassCastException here.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutFragmentTaskManagerBinding((SmartRefreshLayout) rootView, layoutContainer,
          layoutProgress, nestedScrollview, recyclerView, swipeRefreshLayout);
    }
    // Only reached after a break; the package:type/entry name turns the failing integer ID into a
    // readable view name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
