package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the views of bridetia_remote_activity_search.
 */
public final class BridetiaRemoteActivitySearchBinding implements ViewBinding {
  /**
   * Layout root. root_container is a separate FrameLayout found below this LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public BridetiaRemoteActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootContainer, @NonNull SearchView searchView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.searchView = searchView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRemoteActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRemoteActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams. Attaching happens below when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.bridetia_remote_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRemoteActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order and stop at the first null. id then names that view, so
    // one error shows only the first missing view.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root_container is looked up below the root, so it must be a descendant and not the
      // layout's top element.
      id = R.id.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // SearchView and Toolbar are the AppCompat classes. The layout must use them or these
      // assignments throw ClassCastException.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      // A top element other than LinearLayout fails this cast.
      return new BridetiaRemoteActivitySearchBinding((LinearLayout) rootView, btnCancel,
          recyclerView, rootContainer, searchView, smartRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
