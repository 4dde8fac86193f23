/*
 * Binds the activity_form_multi_select_list layout to a LinearLayout root and six typed child
 * views: a confirm TextView, a bottom bar, a container, a ListView, a selected-count TextView and
 * a ZlNavigationBar. inflate creates the tree and delegates to bind. bind checks the ids one at a
 * time and builds the binding only when all six are present. Otherwise it stops at the first
 * missing id and throws a NullPointerException that names it. The fields are final, so each
 * binding keeps the views from one bind call.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

public final class ActivityFormMultiSelectListBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  public ActivityFormMultiSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout layoutContainer, @NonNull ListView listView,
      @NonNull TextView tvSelectedCount, @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.listView = listView;
    this.tvSelectedCount = tvSelectedCount;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormMultiSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and leaves the new root detached, for callers that
    // set it as content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormMultiSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated for it. Attaching is done by
    // hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_form_multi_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormMultiSelectListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order btn_confirm, layout_bottom, layout_container, list_view,
    // tv_selected_count, zl_navigation_bar. With two views missing, only the earlier one in this
    // order is reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      // The lookup result is assigned without a cast to the declared type. A view with this id but
      // a different class fails with a ClassCastException here rather than the missing-view error.
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type throws a
      // ClassCastException at this point.
      return new ActivityFormMultiSelectListBinding((LinearLayout) rootView, btnConfirm,
          layoutBottom, layoutContainer, listView, tvSelectedCount, zlNavigationBar);
    }
    // This is reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
