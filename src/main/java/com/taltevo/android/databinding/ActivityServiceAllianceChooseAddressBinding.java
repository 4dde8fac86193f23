/*
 * Binds the layout activity_service_alliance_choose_address to seven final fields: the
 * RelativeLayout root, a CleanableEditText, two FrameLayouts, a RecyclerView, a plain View and a
 * TextView. Each inflate overload inflates the layout without attaching it and hands the root to
 * bind. bind checks the children in a fixed order and either builds the binding or throws, naming
 * the first child it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;

@SuppressWarnings("unused")
public final class ActivityServiceAllianceChooseAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout chooseAddressRootLayout;

  @NonNull
  public final CleanableEditText editSearch;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View statusBarBg;

  @NonNull
  public final TextView tvVisitors;

  public ActivityServiceAllianceChooseAddressBinding(@NonNull RelativeLayout chooseAddressRootLayout,
      @NonNull CleanableEditText editSearch, @NonNull FrameLayout layoutContainer,
      @NonNull FrameLayout layoutToolbar, @NonNull RecyclerView recyclerView,
      @NonNull View statusBarBg, @NonNull TextView tvVisitors) {
    this.chooseAddressRootLayout = chooseAddressRootLayout;
    this.editSearch = editSearch;
    this.layoutContainer = layoutContainer;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.statusBarBg = statusBarBg;
    this.tvVisitors = tvVisitors;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return chooseAddressRootLayout;
  }

  @NonNull
  public static ActivityServiceAllianceChooseAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAllianceChooseAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout root that bind
    // expects. Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_alliance_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAllianceChooseAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves the failing id for
    // the error message. The order of these lookups, not the field order, decides which view is
    // reported when several are missing.
    missingId: {
      id = R.id.edit_search;
      CleanableEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_bg;
      View statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.tv_visitors;
      TextView tvVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitors == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityServiceAllianceChooseAddressBinding((RelativeLayout) rootView, editSearch,
          layoutContainer, layoutToolbar, recyclerView, statusBarBg, tvVisitors);
    }
    // For example, if edit_search exists but layout_container does not, id equals
    // R.id.layout_container. getResourceName then gives its full name, of the form
    // package:id/layout_container, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
