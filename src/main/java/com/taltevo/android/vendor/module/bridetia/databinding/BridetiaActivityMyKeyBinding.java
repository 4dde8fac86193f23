/*
 * Wraps one inflated view tree so callers reach its seven views through typed final fields instead
 * of repeated lookups. Either inflate method creates the tree and hands it to bind, which finds
 * each required child by id and builds the binding in one pass. If a child is missing, bind stops
 * at the first id it cannot find and throws a NullPointerException naming that id, so a layout
 * edit that drops or renames an id fails at inflation time.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View binding for the bridetia_activity_my_key layout; every field is a view bound from that one
 * layout.
 */
public final class BridetiaActivityMyKeyBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, because bind fills both by casting the view it is given.
   */
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  public BridetiaActivityMyKeyBinding(@NonNull SwipeRefreshLayout root,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ZlNavigationBar zlNavigationBar) {
    this.root = root;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static BridetiaActivityMyKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityMyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params; attaching, when asked
    // for, happens in the addView step below, before binding.
    View root = inflater.inflate(R.layout.bridetia_activity_my_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityMyKeyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of the labeled block it names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // taken by a cast further down.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is used directly as the SwipeRefreshLayout; a root of another type throws
      // ClassCastException here, after the first four lookups have succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      return new BridetiaActivityMyKeyBinding((SwipeRefreshLayout) rootView, appbar, collapsingToolbar,
          mainContent, recyclerView, swipeRefreshLayout, zlNavigationBar);
    }
    // Reached only through a break. For example, if appbar is found but collapsing_toolbar is not,
    // id still holds R.id.collapsing_toolbar, and the message ends with
    // package:id/collapsing_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
