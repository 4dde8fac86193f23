/*
 * Binds the fragment_opaque_toolbar_animation_launchpad layout. Its LinearLayout root holds a
 * coordinator with a collapsing app bar, two toolbars each with a title view, and a refresh
 * container with its own header and footer. It also holds a list, a filter row, a status bar
 * background and a container frame. Either inflate overload builds the tree and passes it to bind.
 * bind resolves all fifteen children in a fixed order and either returns one holder exposing each
 * as a final field or throws naming the first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.refresh.SmartRefreshFooter;
import com.taltevo.android.sdk.widget.refresh.SmartRefreshHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOpaqueToolbarAnimationLaunchpadBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout layoutLaunchpadContainer;

  @NonNull
  public final LinearLayout llListFilter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the project's own footer and header widgets, so the views with ids refresh_footer and
   * refresh_header must be those classes or the assignment inside bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshFooter refreshFooter;

  @NonNull
  public final SmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View statusBarBg;

  /**
   * toolbar and toolbarScrollable are two separate Toolbar instances, each paired with its own
   * title TextView below.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarHolder;

  @NonNull
  public final Toolbar toolbarScrollable;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvToolbarTitleScrollable;

  public FragmentOpaqueToolbarAnimationLaunchpadBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout layoutLaunchpadContainer, @NonNull LinearLayout llListFilter,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshFooter refreshFooter,
      @NonNull SmartRefreshHeader refreshHeader, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View statusBarBg, @NonNull Toolbar toolbar, @NonNull View toolbarHolder,
      @NonNull Toolbar toolbarScrollable, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvToolbarTitleScrollable) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutLaunchpadContainer = layoutLaunchpadContainer;
    this.llListFilter = llListFilter;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBarBg = statusBarBg;
    this.toolbar = toolbar;
    this.toolbarHolder = toolbarHolder;
    this.toolbarScrollable = toolbarScrollable;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarTitleScrollable = tvToolbarTitleScrollable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpaqueToolbarAnimationLaunchpadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpaqueToolbarAnimationLaunchpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the conditional addView next
    // performs attachment, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_opaque_toolbar_animation_launchpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpaqueToolbarAnimationLaunchpadBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; each break leaves it on the failing view, so with
    // toolbar and tv_toolbar_title both absent only toolbar is named, since it is checked first.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each lookup searches rootView's children and casts to the declared type; a null result
      // jumps past the constructor to the error path.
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

      id = R.id.layout_launchpad_container;
      FrameLayout layoutLaunchpadContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaunchpadContainer == null) {
        break missingId;
      }

      id = R.id.ll_list_filter;
      LinearLayout llListFilter = ViewBindings.findChildViewById(rootView, id);
      if (llListFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      SmartRefreshFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      SmartRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // Looked up after its header and footer, so a missing header is reported before a missing
      // refresh layout.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_bg;
      View statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      View toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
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

      // Reached only when all fifteen lookups succeeded; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentOpaqueToolbarAnimationLaunchpadBinding((LinearLayout) rootView, appbar,
          collapsingToolbar, coordinatorLayout, layoutLaunchpadContainer, llListFilter, recyclerView,
          refreshFooter, refreshHeader, smartRefreshLayout, statusBarBg, toolbar, toolbarHolder,
          toolbarScrollable, tvToolbarTitle, tvToolbarTitleScrollable);
    }
    // getResourceName yields the package:id/name form, e.g. a missing status_bar_bg ends the
    // message with :id/status_bar_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of either inflate overload see the same exception
    // type for a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
