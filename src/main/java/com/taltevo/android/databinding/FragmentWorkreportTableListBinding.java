/*
 * Binds the fragment_workreport_table_list layout to fields for its SmartRefreshLayout root and
 * three descendants: a FrameLayout, a CoordinatorLayout and a RecyclerView. bind is the one path
 * that builds an instance, whether called directly or through inflate. It checks container,
 * content_container and rv_workreport_table_list in that order and throws on the first one
 * missing. srlWorkreportRefresh is the root again under another name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWorkreportTableListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final RecyclerView rvWorkreportTableList;

  /**
   * Refers to the root itself, so it always equals rootView.
   */
  @NonNull
  public final SmartRefreshLayout srlWorkreportRefresh;

  public FragmentWorkreportTableListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout contentContainer,
      @NonNull RecyclerView rvWorkreportTableList,
      @NonNull SmartRefreshLayout srlWorkreportRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.rvWorkreportTableList = rvWorkreportTableList;
    this.srlWorkreportRefresh = srlWorkreportRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkreportTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkreportTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached; attaching
    // happens next, and only when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_workreport_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkreportTableListBinding bind(@NonNull View rootView) {
    int id;
    // A missing content_container ends the search before rv_workreport_table_list is checked, so
    // only content_container is reported even if the list is absent too.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_container;
      CoordinatorLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.rv_workreport_table_list;
      RecyclerView rvWorkreportTableList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkreportTableList == null) {
        break missingId;
      }

      // The root is not reachable through findChildViewById, so it is cast; a root of another type
      // throws ClassCastException, but only after every child lookup passed.
      SmartRefreshLayout srlWorkreportRefresh = (SmartRefreshLayout) rootView;

      return new FragmentWorkreportTableListBinding((SmartRefreshLayout) rootView, container,
          contentContainer, rvWorkreportTableList, srlWorkreportRefresh);
    }
    // Maps the id left by the break to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
