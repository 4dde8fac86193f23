/*
 * Binds the fragment_search_content_type_tab_layout layout, whose top view is a
 * SmartRefreshLayout, to typed fields for its containers, the empty-state group, a RecyclerView
 * and a TextView. inflate builds the tree and passes its top view to bind. bind checks seven child
 * ids in a fixed order, then either returns a fully populated instance or throws naming the first
 * id it could not find. The rootView and smartRefreshLayout fields hold the same object.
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

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchContentTypeTabLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout layoutConfigSearch;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child view carrying the id root, found by lookup; it is a different object from rootView.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvConfigSearch;

  public FragmentSearchContentTypeTabLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout layoutConfigSearch, @NonNull FrameLayout layoutContainer,
      @NonNull FrameLayout layoutContent, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout root,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvConfigSearch) {
    this.rootView = rootView;
    this.layoutConfigSearch = layoutConfigSearch;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfigSearch = tvConfigSearch;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContentTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContentTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_content_type_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContentTypeTabLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below can name the view that was missing.
    int id;
    missingId: {
      id = R.id.layout_config_search;
      LinearLayout layoutConfigSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfigSearch == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Because of the fixed order, this id is checked only after layout_config_search through
      // recycler_view have all been found.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Done between lookups without touching id; a rootView that is not a SmartRefreshLayout
      // fails here with ClassCastException even when the earlier children exist.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_config_search;
      TextView tvConfigSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigSearch == null) {
        break missingId;
      }

      return new FragmentSearchContentTypeTabLayoutBinding((SmartRefreshLayout) rootView,
          layoutConfigSearch, layoutContainer, layoutContent, layoutEmpty, recyclerView, root,
          smartRefreshLayout, tvConfigSearch);
    }
    // Example: if every id up to root resolves but tv_config_search does not, id holds
    // R.id.tv_config_search and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
