/*
 * Binds the activity_park_main layout, whose root is a RelativeLayout that also serves as the
 * container field. Nested inside are a frame container, a linear container, an observable scroll
 * view, a swipe-refresh layout and a navigation bar. inflate builds the tree and calls bind. bind
 * finds each child by id in order, takes the root itself for the RelativeLayout container, and
 * stops with a NullPointerException naming the first id it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.modual.park.view.NestedSwipeRefreshLayout;

public final class ActivityParkMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ObservableScrollView osvContainer;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root and not
   * through a lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final NestedSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  public ActivityParkMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull ObservableScrollView osvContainer, @NonNull RelativeLayout rlContainer,
      @NonNull NestedSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.osvContainer = osvContainer;
    this.rlContainer = rlContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view. parent is used only for
    // layout params and for the explicit addView, so it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_park_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkMainBinding bind(@NonNull View rootView) {
    // Each lookup sets this first, so the exception always reports the id that failed.
    int id;
    // The first null breaks out of the block and skips the remaining lookups. If fl_container is
    // absent, for example, nothing else is searched.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.osv_container;
      ObservableScrollView osvContainer = ViewBindings.findChildViewById(rootView, id);
      if (osvContainer == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only after the first three children were found,
      // while a missing earlier child fails with the missing-view exception.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.swipe_refresh_layout;
      NestedSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Repeats the cast already made for rlContainer, so both fields end up referring to the same
      // view.
      return new ActivityParkMainBinding((RelativeLayout) rootView, flContainer, llContainer,
          osvContainer, rlContainer, swipeRefreshLayout, zlNavigationBar);
    }
    // The name has package:type/entry form, for example
    // com.taltevo.android:id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
