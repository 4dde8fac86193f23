/*
 * Binds task_recycler_view, whose SmartRefreshLayout root has a FrameLayout with id container and
 * a RecyclerView with id recycler_view found under it. inflate creates the tree without attaching
 * it, adds it to the parent when asked, and calls bind. bind looks up container, then
 * recycler_view, and throws naming the first one that is absent. swipeRefreshLayout and rootView
 * refer to the same root object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TaskRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate view: bind assigns the root here, so it is the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  public TaskRecyclerViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent is honoured below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.task_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecyclerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that the failure branch reports the view that was not
      // found.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root. The cast runs only after both
      // children are found, and throws ClassCastException if the root is another type.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      return new TaskRecyclerViewBinding((SmartRefreshLayout) rootView, container, recyclerView,
          swipeRefreshLayout);
    }
    // For example, a missing recycler_view produces a message ending in :id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
