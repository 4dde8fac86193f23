/*
 * Binds the bridetia_activity_devices layout: inflate produces the root, and bind resolves the
 * recycler, the search bar and the refresh layout among its descendants. The search bar view is
 * handed to BridetiaLayoutSearchBarBinding.bind, so callers reach its inner views through a nested
 * binding. The first missing id stops binding with a NullPointerException that names it.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of bridetia_activity_devices under a LinearLayout root. searchBar is a nested
 * binding and not a plain view.
 */
public final class BridetiaActivityDevicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built from the view with id search_bar. Its bind runs before smart_refresh_layout is looked
   * up.
   */
  @NonNull
  public final BridetiaLayoutSearchBarBinding searchBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public BridetiaActivityDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BridetiaLayoutSearchBarBinding searchBar,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it once, below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bridetia_activity_devices, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityDevicesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Looked up as a plain View because only the nested binding's bind needs its concrete type.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      BridetiaLayoutSearchBarBinding binding_searchBar = BridetiaLayoutSearchBarBinding.bind(searchBar);

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BridetiaActivityDevicesBinding((LinearLayout) rootView, recyclerView,
          binding_searchBar, smartRefreshLayout);
    }
    // id still holds the id whose lookup broke out of the block, e.g. R.id.smart_refresh_layout if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
