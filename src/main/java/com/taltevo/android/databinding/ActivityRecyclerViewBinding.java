/*
 * Wraps the inflated activity_recycler_view layout so callers reach its refresh layout,
 * FrameLayout and RecyclerView through typed final fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which looks up the two child ids in order, builds the binding,
 * and throws a NullPointerException naming the first id it could not find. The root view fills two
 * fields, rootView and swipeRefreshLayout.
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

public final class ActivityRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  public ActivityRecyclerViewBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params from the root's
    // XML attributes while adding it to the parent waits for the next step; with a null parent
    // those attributes are dropped.
    View root = inflater.inflate(R.layout.activity_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The refresh layout is the root itself, so it is cast rather than looked up, because
      // ViewBindings.findChildViewById searches only below the root; a root that is not a
      // SmartRefreshLayout fails here with ClassCastException.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityRecyclerViewBinding((SmartRefreshLayout) rootView, container,
          recyclerView, swipeRefreshLayout);
    }
    // Reached only through a break, with id still set to the lookup that returned null;
    // getResourceName turns it into a readable package:id/entry name, for example ending in
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
