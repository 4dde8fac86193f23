/*
 * Binds the fragment_search_first_layout layout, whose top view is a SmartRefreshLayout, to typed
 * fields for its containers, an empty-state group with two texts, a RecyclerView, a ZLTabLayout
 * and a ViewPager. Either inflate overload builds the view tree and hands its top view to bind.
 * bind looks up eleven child ids in a fixed order and returns an instance only if all are found;
 * otherwise it throws naming the first missing id. rootView and smartRefreshLayout refer to the
 * same object, while root is a separate child found by id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchFirstLayoutBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * The view with id layout_config_search must be a FrameLayout in this layout; any other type
   * fails in bind with ClassCastException at the assignment.
   */
  @NonNull
  public final FrameLayout layoutConfigSearch;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView listEdit;

  /**
   * Child with the id root, a different object from rootView.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ZLTabLayout searchTabs;

  /**
   * Same object as rootView, assigned by a cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvConfigSearch;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final ViewPager viewpager;

  public FragmentSearchFirstLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout layoutConfigSearch, @NonNull FrameLayout layoutContainer,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView listEdit, @NonNull FrameLayout root, @NonNull ZLTabLayout searchTabs,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvConfigSearch,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmptyTip, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.layoutConfigSearch = layoutConfigSearch;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.listEdit = listEdit;
    this.root = root;
    this.searchTabs = searchTabs;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfigSearch = tvConfigSearch;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTip = tvEmptyTip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_first_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFirstLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw reports exactly the one that failed.
    int id;
    // Any failed lookup breaks out to the throw, and the checks after it are skipped.
    missingId: {
      id = R.id.layout_config_search;
      FrameLayout layoutConfigSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfigSearch == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.list_edit;
      RecyclerView listEdit = ViewBindings.findChildViewById(rootView, id);
      if (listEdit == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.search_tabs;
      ZLTabLayout searchTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }

      // No lookup here; rootView must be a SmartRefreshLayout or this cast throws
      // ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_config_search;
      TextView tvConfigSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigSearch == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentSearchFirstLayoutBinding((SmartRefreshLayout) rootView, layoutConfigSearch,
          layoutContainer, layoutContent, layoutEmpty, listEdit, root, searchTabs,
          smartRefreshLayout, tvConfigSearch, tvEmpty, tvEmptyTip, viewpager);
    }
    // Example: if the first ten ids resolve but viewpager does not, id holds R.id.viewpager and
    // the message reads "Missing required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
