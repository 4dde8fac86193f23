/*
 * Binds the fragment_workreport_reporter_list layout, whose root is a SmartRefreshLayout, to
 * fields for a FrameLayout, a CoordinatorLayout and a RecyclerView found beneath it. inflate
 * builds the tree and hands it to bind, which finds the three children by id in order and throws
 * on the first absent one. The refresh layout is not looked up: rootView and srlWorkreportRefresh
 * are the same root view.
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

public final class FragmentWorkreportReporterListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final RecyclerView rvWorkreportReporterList;

  /**
   * Always the root view, the same object as rootView, taken by cast rather than by id lookup.
   */
  @NonNull
  public final SmartRefreshLayout srlWorkreportRefresh;

  public FragmentWorkreportReporterListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout contentContainer,
      @NonNull RecyclerView rvWorkreportReporterList,
      @NonNull SmartRefreshLayout srlWorkreportRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.rvWorkreportReporterList = rvWorkreportReporterList;
    this.srlWorkreportRefresh = srlWorkreportRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkreportReporterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkreportReporterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is attached by addView when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workreport_reporter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkreportReporterListBinding bind(@NonNull View rootView) {
    int id;
    // If container and rv_workreport_reporter_list are both missing, id stays at container and
    // only that name goes into the message.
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

      id = R.id.rv_workreport_reporter_list;
      RecyclerView rvWorkreportReporterList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkreportReporterList == null) {
        break missingId;
      }

      // findChildViewById never returns the root, so the root is cast directly. A root that is not
      // a SmartRefreshLayout fails here, and only after the three children were found.
      SmartRefreshLayout srlWorkreportRefresh = (SmartRefreshLayout) rootView;

      return new FragmentWorkreportReporterListBinding((SmartRefreshLayout) rootView, container,
          contentContainer, rvWorkreportReporterList, srlWorkreportRefresh);
    }
    // The remaining id is resolved to its resource name so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
