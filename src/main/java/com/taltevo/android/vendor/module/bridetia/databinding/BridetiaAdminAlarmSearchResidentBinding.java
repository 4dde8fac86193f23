/*
 * Wraps the resident-search view tree with a LinearLayout root. inflate() builds the tree and
 * calls bind(), which finds six children below the root in fixed order: cancel button, type-select
 * row, list, search field, refresh wrapper and toolbar. The first one missing aborts with an
 * exception naming its id; otherwise the views are stored in final fields for callers to wire up.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of the bridetia_admin_alarm_search_resident layout, which holds a search bar, a
 * refreshable list and a toolbar.
 */
public final class BridetiaAdminAlarmSearchResidentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout layoutTypeSelect;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The AppCompat SearchView, not the platform one; the view with this id must be the AppCompat
   * class, or bind() throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * The library's refresh wrapper; bind() only checks that it exists and has this class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Also the AppCompat class, so the layout must declare the AppCompat Toolbar for the cast in
   * bind() to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given; bind() is what guarantees they are non-null and come from one tree.
   */
  public BridetiaAdminAlarmSearchResidentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull LinearLayout layoutTypeSelect,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutTypeSelect = layoutTypeSelect;
    this.recyclerView = recyclerView;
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
  public static BridetiaAdminAlarmSearchResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminAlarmSearchResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.bridetia_admin_alarm_search_resident, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all six ids below rootView and a LinearLayout root, or it throws instead of returning.
   */
  @NonNull
  public static BridetiaAdminAlarmSearchResidentBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its id.
    int id;
    // A failed check breaks out with id holding the id just tried, so the message names the first
    // missing view in this order.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layout_type_select;
      LinearLayout layoutTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeSelect == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // The root cast happens last, so a root of the wrong type fails only after all six children
      // were found.
      return new BridetiaAdminAlarmSearchResidentBinding((LinearLayout) rootView, btnCancel,
          layoutTypeSelect, recyclerView, searchView, smartRefreshLayout, toolbar);
    }
    // Converts the failed id to its resource name, for example one ending in id/toolbar when only
    // the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
