/*
 * Binds the community launchpad layout, whose root is a RelativeLayout, to typed fields for a
 * container, a filter row, a list, refresh header and footer, the refresh layout and a toolbar.
 * inflate loads the layout and passes the root to bind. bind casts the root for coordinatorLayout
 * and then looks up the seven children one after another. The first missing id ends the lookups
 * with a NullPointerException that names it, so a binding is only ever built with all views
 * present.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.refresh.SmartRefreshFooter;
import com.taltevo.android.sdk.widget.refresh.SmartRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCustomCommunityLaunchpadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final FrameLayout layoutLaunchpadContainer;

  @NonNull
  public final LinearLayout llListFilter;

  @NonNull
  public final NestedRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshFooter refreshFooter;

  @NonNull
  public final SmartRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public FragmentCustomCommunityLaunchpadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinatorLayout, @NonNull FrameLayout layoutLaunchpadContainer,
      @NonNull LinearLayout llListFilter, @NonNull NestedRecyclerView recyclerview,
      @NonNull SmartRefreshFooter refreshFooter, @NonNull SmartRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutLaunchpadContainer = layoutLaunchpadContainer;
    this.llListFilter = llListFilter;
    this.recyclerview = recyclerview;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomCommunityLaunchpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomCommunityLaunchpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attaching is done separately so that bind
    // receives the inflated root. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_community_launchpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomCommunityLaunchpadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view message.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.layout_launchpad_container;
      FrameLayout layoutLaunchpadContainer = ViewBindings.findChildViewById(rootView, id);
      // Once a lookup fails, the remaining ids are never searched, and id keeps the failing value.
      if (layoutLaunchpadContainer == null) {
        break missingId;
      }

      id = R.id.ll_list_filter;
      LinearLayout llListFilter = ViewBindings.findChildViewById(rootView, id);
      if (llListFilter == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NestedRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and coordinatorLayout receive the same cast root.
      return new FragmentCustomCommunityLaunchpadBinding((RelativeLayout) rootView, coordinatorLayout,
          layoutLaunchpadContainer, llListFilter, recyclerview, refreshFooter, refreshHeader,
          smartRefreshLayout, toolbar);
    }
    // id holds whichever of the seven lookups failed first, for example R.id.recyclerview when the
    // container and filter row were found. Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
