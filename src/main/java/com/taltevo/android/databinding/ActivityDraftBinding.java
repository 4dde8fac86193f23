/*
 * Binds the draft list layout: a FrameLayout root holding a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads create the tree from the layout resource and hand it
 * to bind. bind looks up the three children by id in order and throws with the name of the first
 * missing one. The root appears twice in the holder, as rootView and as rootContainer.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDraftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerDraftView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  public ActivityDraftBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull RecyclerView recyclerDraftView,
      @NonNull FrameLayout rootContainer, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.recyclerDraftView = recyclerDraftView;
    this.rootContainer = rootContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_draft_view;
      RecyclerView recyclerDraftView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDraftView == null) {
        break missingId;
      }

      // rootContainer is the root itself, taken by cast between the lookups, so it has no id check
      // and cannot trigger the missing-view error.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.swipe_refresh_layout;
      // The lookup's result is assigned to a SmartRefreshLayout. A view with this id of another
      // class would fail the implicit cast on assignment with ClassCastException.
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityDraftBinding((FrameLayout) rootView, contentContainer, recyclerDraftView,
          rootContainer, swipeRefreshLayout);
    }
    // Reached only through a break. For example, with content_container found but
    // recycler_draft_view absent, id holds recycler_draft_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
