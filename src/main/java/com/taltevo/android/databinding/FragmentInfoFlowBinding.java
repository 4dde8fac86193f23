/*
 * Gives typed access to the fragment_info_flow layout: a FrameLayout root plus a filter view, a
 * container, two RecyclerViews, a SmartRefreshLayout, a tab layout and a Toolbar below it. inflate
 * builds the tree, and bind collects the children by id, constructing the binding only when all
 * seven lookups succeed. The root is exposed twice, as rootView and fltRoot, both pointing to the
 * same FrameLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.widget.ForumFilterView;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInfoFlowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fltRoot;

  @NonNull
  public final ForumFilterView forumFilterView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RecyclerView rvInfoFlowTag;

  @NonNull
  public final RecyclerView rvShots;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ZLTextTabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  public FragmentInfoFlowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fltRoot,
      @NonNull ForumFilterView forumFilterView, @NonNull FrameLayout rootContainer,
      @NonNull RecyclerView rvInfoFlowTag, @NonNull RecyclerView rvShots,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ZLTextTabLayout tablayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fltRoot = fltRoot;
    this.forumFilterView = forumFilterView;
    this.rootContainer = rootContainer;
    this.rvInfoFlowTag = rvInfoFlowTag;
    this.rvShots = rvShots;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. Attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoFlowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // fltRoot is taken from the root by a cast, not looked up, because findChildViewById only
      // searches below the root's direct children and would never find the root's own id. The cast
      // runs before any lookup, so a non-FrameLayout root throws ClassCastException straight away.
      FrameLayout fltRoot = (FrameLayout) rootView;

      id = R.id.forum_filter_view;
      ForumFilterView forumFilterView = ViewBindings.findChildViewById(rootView, id);
      if (forumFilterView == null) {
        break missingId;
      }

      id = R.id.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.rv_info_flow_tag;
      RecyclerView rvInfoFlowTag = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoFlowTag == null) {
        break missingId;
      }

      id = R.id.rv_shots;
      RecyclerView rvShots = ViewBindings.findChildViewById(rootView, id);
      if (rvShots == null) {
        break missingId;
      }

      // The smart refresh layout is looked up independently of the RecyclerViews, so finding it
      // does not depend on whether it encloses them.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      ZLTextTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // toolbar is checked last, so with both rv_shots and toolbar absent, the reported id is
      // rv_shots.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here; it refers to the same object already held in fltRoot.
      return new FragmentInfoFlowBinding((FrameLayout) rootView, fltRoot, forumFilterView,
          rootContainer, rvInfoFlowTag, rvShots, smartRefreshLayout, tablayout, toolbar);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
