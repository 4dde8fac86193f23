/*
 * Collects typed references to the views of the fragment_common_select layout, including an
 * included divider that is wrapped in its own DividerBinding. The inflate overloads build the tree
 * and call bind. bind looks up each required child in a fixed order and constructs the holder only
 * when every one is found. The first absent child stops the lookups, and its resource name is
 * reported in a NullPointerException.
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
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommonSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the included divider's own binding rather than a raw View, so its inner views are
   * reached through that object.
   */
  @NonNull
  public final DividerBinding divider;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ZlSearchHintView llSearchBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentCommonSelectBinding(@NonNull FrameLayout rootView, @NonNull DividerBinding divider,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull ZlSearchHintView llSearchBar, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.llSearchBar = llSearchBar;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_select, parent, false);
    // Attaching happens here rather than inside inflate, which always gets false. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The included layout is wrapped by its own bind, run against the child view just found. The
      // null check above must come first so that bind is never handed a missing view.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      @NonNull FrameLayout flContainer = (FrameLayout) rootView;

      // Lookup order decides which id is named when several are missing. If both ll_search_bar and
      // rv_list are absent, the break happens at ll_search_bar and only that name is reported.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      ZlSearchHintView llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCommonSelectBinding((FrameLayout) rootView, binding_divider, flContainer,
          llContainer, llSearchBar, rvList, smartRefreshLayout);
    }
    // Reached only through a break. id still holds the last identifier tried, and getResourceName
    // turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
