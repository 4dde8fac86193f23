/*
 * Binds the activity_search_club layout, whose root is a SmartRefreshLayout holding a recycler
 * view and a tips text. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds the recycler, reuses the root as the refresh layout, and then finds the tips view.
 * rootView and smartRefreshLayout end up referring to the same object, so refresh settings can be
 * applied through either field.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchClubBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTips;

  public ActivitySearchClubBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchClubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchClubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // recycler_view is looked up first, so if it and tv_tips are both missing, recycler_view is
      // named in the exception.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself rather than a child, so it needs no lookup and
      // cannot trigger the missing-view path; a root of another type throws ClassCastException
      // here.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Root and smartRefreshLayout are passed as separate arguments but hold the same instance,
      // as cast above.
      return new ActivitySearchClubBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout, tvTips);
    }
    // id keeps the id of the failed lookup, so the exception names recycler_view or tv_tips,
    // whichever was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
