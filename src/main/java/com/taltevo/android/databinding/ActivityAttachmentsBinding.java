/*
 * Gives typed access to the views of the activity_attachments layout, whose root is a
 * SmartRefreshLayout. inflate builds the tree and calls bind, which looks up two required children
 * by id and then reuses the root itself as swipeRefreshLayout. A missing child makes bind throw
 * with that child's resource name.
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

public final class ActivityAttachmentsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * When built through bind, this is the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  public ActivityAttachmentsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, after inflation has already
   * finished.
   */
  @NonNull
  public static ActivityAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentsBinding bind(@NonNull View rootView) {
    int id;
    // A null result from either lookup breaks out with id still holding that lookup's id, so the
    // exception names the first missing child; the second is not searched if the first fails.
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup: the root doubles as the refresh layout. The cast is reached only after both
      // lookups succeed, so a wrong root type shows up as ClassCastException.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      // The root is cast again and passed in both slots, so rootView and swipeRefreshLayout refer
      // to one object.
      return new ActivityAttachmentsBinding((SmartRefreshLayout) rootView, layoutContainer,
          recyclerView, swipeRefreshLayout);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
