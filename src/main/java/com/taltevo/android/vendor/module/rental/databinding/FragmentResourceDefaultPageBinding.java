/*
 * Gives typed access to the fragment_resource_default_page layout under a LinearLayout root: a
 * FrameLayout container, a filter LinearLayout, a RecyclerView, a SmartRefreshLayout, a Space and
 * an embedded calendar-select layout. bind resolves each child by id in a fixed order. It hands
 * the embedded layout's root view to LayoutResourceCalendarSelectBinding.bind and stores that
 * binding in place of the raw view. A missing child stops bind with an error naming its id.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentResourceDefaultPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the nested binding for the embedded calendar-select layout, not a View; its own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutResourceCalendarSelectBinding llDateChoose;

  @NonNull
  public final LinearLayout llFilterContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space space;

  /**
   * Every argument is positional, and the nested binding is passed in as an already built object.
   */
  public FragmentResourceDefaultPageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LayoutResourceCalendarSelectBinding llDateChoose,
      @NonNull LinearLayout llFilterContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Space space) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llDateChoose = llDateChoose;
    this.llFilterContent = llFilterContent;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_resource_default_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceDefaultPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Looked up as a plain View because it is wrapped in its own binding next rather than stored
      // directly.
      id = R.id.ll_date_choose;
      View llDateChoose = ViewBindings.findChildViewById(rootView, id);
      if (llDateChoose == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before the later lookups. Anything it
      // throws therefore surfaces before llFilterContent and the rest are checked.
      LayoutResourceCalendarSelectBinding binding_llDateChoose = LayoutResourceCalendarSelectBinding.bind(llDateChoose);

      id = R.id.ll_filter_content;
      LinearLayout llFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (llFilterContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // SmartRefreshLayout comes from the SmartRefreshLayout library, and the view with this id
      // must be an instance of it.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentResourceDefaultPageBinding((LinearLayout) rootView, flContainer,
          binding_llDateChoose, llFilterContent, recyclerView, smartRefreshLayout, space);
    }
    // Example: if fl_container, ll_date_choose and ll_filter_content are found but recycler_view
    // is missing, id holds R.id.recycler_view. smart_refresh_layout and space are then never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
