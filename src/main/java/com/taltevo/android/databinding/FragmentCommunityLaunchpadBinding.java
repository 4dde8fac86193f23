/*
 * Exposes typed references into the fragment_community_launchpad layout. Its root is a
 * ZlSwipeRefreshLayout, and the bound views include an app bar, a collapsing toolbar, a
 * coordinator, a scroll view, two toolbars and two title text views. The inflate overloads build
 * the tree and hand it to bind. bind finds each required child in a fixed order and throws a
 * NullPointerException naming the first one missing. The root is stored twice, as rootView and as
 * swipeRefreshLayout, so both fields always refer to the same view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.ZlSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentCommunityLaunchpadBinding implements ViewBinding {
  /**
   * Also returned by getRoot; holds the same object as swipeRefreshLayout.
   */
  @NonNull
  public final ZlSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ObservableNestedScrollView observablescrollview;

  /**
   * Not looked up: bind casts the root into this field, so it is identical to rootView.
   */
  @NonNull
  public final ZlSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarScrollable;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvToolbarTitleScrollable;

  public FragmentCommunityLaunchpadBinding(@NonNull ZlSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ObservableNestedScrollView observablescrollview,
      @NonNull ZlSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull Toolbar toolbarScrollable, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvToolbarTitleScrollable) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.observablescrollview = observablescrollview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarScrollable = toolbarScrollable;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarTitleScrollable = tvToolbarTitleScrollable;
  }

  @Override
  @NonNull
  public ZlSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityLaunchpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityLaunchpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by the addView below, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_launchpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityLaunchpadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup yields null the break leaves id
    // pointing at that view for the message after the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.observablescrollview;
      ObservableNestedScrollView observablescrollview = ViewBindings.findChildViewById(rootView, id);
      if (observablescrollview == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ZlSwipeRefreshLayout throws
      // ClassCastException only after appbar, collapsing_toolbar, coordinator_layout and
      // observablescrollview are all found. If any of those is missing, the missing-view
      // NullPointerException is thrown instead.
      ZlSwipeRefreshLayout swipeRefreshLayout = (ZlSwipeRefreshLayout) rootView;

      // The two toolbars and the two titles are separate ids, each required. For example, if only
      // tv_toolbar_title_scrollable is absent, the first seven views are found and the break
      // happens at the last lookup.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_scrollable;
      Toolbar toolbarScrollable = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScrollable == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title_scrollable;
      TextView tvToolbarTitleScrollable = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleScrollable == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, giving the same object already held in
      // swipeRefreshLayout.
      return new FragmentCommunityLaunchpadBinding((ZlSwipeRefreshLayout) rootView, appbar,
          collapsingToolbar, coordinatorLayout, observablescrollview, swipeRefreshLayout, toolbar,
          toolbarScrollable, tvToolbarTitle, tvToolbarTitleScrollable);
    }
    // getResourceName turns the failing id into a readable name, and concat appends it to the
    // fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
