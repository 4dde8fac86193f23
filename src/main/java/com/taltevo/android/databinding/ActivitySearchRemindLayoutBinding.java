/*
 * Keeps direct references to the search input, clear icon, tab strip, cancel text and view pager
 * of activity_search_remind_layout. The inflate overloads build the tree and pass it to bind. bind
 * checks each required child in a fixed order and either constructs the binding or throws on the
 * first absent ID. bind also accepts a tree inflated elsewhere, and getRoot exposes the
 * LinearLayout root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;

public final class ActivitySearchRemindLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ZLTabLayout searchTabs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewpager;

  public ActivitySearchRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivClear, @NonNull ZLTabLayout searchTabs,
      @NonNull TextView tvCancel, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClear = ivClear;
    this.searchTabs = searchTabs;
    this.tvCancel = tvCancel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters. Attaching is done by
    // the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRemindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the missing view's ID. With
    // edit_search and iv_clear present but search_tabs absent, the message reports search_tabs.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.search_tabs;
      // The found view is assigned to the declared type, so a view with this ID but another class
      // fails with ClassCastException rather than the missing-ID error.
      ZLTabLayout searchTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given something other than a
      // LinearLayout.
      return new ActivitySearchRemindLayoutBinding((LinearLayout) rootView, editSearch, ivClear,
          searchTabs, tvCancel, viewpager);
    }
    // Builds the message from the resource name of the ID that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
