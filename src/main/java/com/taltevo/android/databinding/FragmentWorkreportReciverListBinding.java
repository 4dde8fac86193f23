/*
 * Binds the fragment_workreport_reciver_list layout, whose root is a FrameLayout, to fields for
 * its filter row, unread text, refresh layout, list and containers. Callers either use inflate,
 * which builds the views from the layout and goes through bind, or call bind directly on a view
 * tree already inflated. bind looks up eight descendants one after another, stops at the first
 * missing id and throws a NullPointerException naming it. Only when all eight are present does it
 * take the root as workreportContainer and build the binding, so workreportContainer and rootView
 * hold the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWorkreportReciverListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by id beneath the root; this is a separate view from workreportContainer, which is the
   * root.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView ivWorkreportReciverListFilter;

  @NonNull
  public final RelativeLayout relativeWorkreportReciverListFilter;

  @NonNull
  public final RelativeLayout relativeWorkreportReciverListFunctionBar;

  @NonNull
  public final RecyclerView rvWorkreportReciverList;

  @NonNull
  public final SmartRefreshLayout srlWorkreportRefresh;

  @NonNull
  public final TextView tvWorkreportReciverListFilter;

  @NonNull
  public final TextView tvWorkreportReciverListUnread;

  /**
   * The root view itself, not a child; identical to rootView.
   */
  @NonNull
  public final FrameLayout workreportContainer;

  public FragmentWorkreportReciverListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ImageView ivWorkreportReciverListFilter,
      @NonNull RelativeLayout relativeWorkreportReciverListFilter,
      @NonNull RelativeLayout relativeWorkreportReciverListFunctionBar,
      @NonNull RecyclerView rvWorkreportReciverList,
      @NonNull SmartRefreshLayout srlWorkreportRefresh,
      @NonNull TextView tvWorkreportReciverListFilter,
      @NonNull TextView tvWorkreportReciverListUnread, @NonNull FrameLayout workreportContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivWorkreportReciverListFilter = ivWorkreportReciverListFilter;
    this.relativeWorkreportReciverListFilter = relativeWorkreportReciverListFilter;
    this.relativeWorkreportReciverListFunctionBar = relativeWorkreportReciverListFunctionBar;
    this.rvWorkreportReciverList = rvWorkreportReciverList;
    this.srlWorkreportRefresh = srlWorkreportRefresh;
    this.tvWorkreportReciverListFilter = tvWorkreportReciverListFilter;
    this.tvWorkreportReciverListUnread = tvWorkreportReciverListUnread;
    this.workreportContainer = workreportContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkreportReciverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkreportReciverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params suited to parent.
    // The view is added afterwards only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_workreport_reciver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkreportReciverListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that on any break the code after the block can report
    // exactly the view that was missing.
    int id;
    missingId: {
      // Lookups run in declaration order. With iv_workreport_reciver_list_filter and
      // tv_workreport_reciver_list_unread both missing, the search stops at the image, reports
      // iv_workreport_reciver_list_filter and never reaches the unread text.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_workreport_reciver_list_filter;
      ImageView ivWorkreportReciverListFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkreportReciverListFilter == null) {
        break missingId;
      }

      id = R.id.relative_workreport_reciver_list_filter;
      RelativeLayout relativeWorkreportReciverListFilter = ViewBindings.findChildViewById(rootView, id);
      if (relativeWorkreportReciverListFilter == null) {
        break missingId;
      }

      id = R.id.relative_workreport_reciver_list_function_bar;
      RelativeLayout relativeWorkreportReciverListFunctionBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeWorkreportReciverListFunctionBar == null) {
        break missingId;
      }

      id = R.id.rv_workreport_reciver_list;
      RecyclerView rvWorkreportReciverList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkreportReciverList == null) {
        break missingId;
      }

      id = R.id.srl_workreport_refresh;
      // findChildViewById is generic, so the cast to SmartRefreshLayout happens on this
      // assignment; a view of another class under this id fails here with ClassCastException
      // rather than a missing-view error.
      SmartRefreshLayout srlWorkreportRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlWorkreportRefresh == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reciver_list_filter;
      TextView tvWorkreportReciverListFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReciverListFilter == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reciver_list_unread;
      TextView tvWorkreportReciverListUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReciverListUnread == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById does not return the root itself, so the root is taken by
      // cast. This runs only after all eight lookups succeed, so a missing child is reported
      // before a root of the wrong type is noticed.
      FrameLayout workreportContainer = (FrameLayout) rootView;

      return new FragmentWorkreportReciverListBinding((FrameLayout) rootView, contentContainer,
          ivWorkreportReciverListFilter, relativeWorkreportReciverListFilter,
          relativeWorkreportReciverListFunctionBar, rvWorkreportReciverList, srlWorkreportRefresh,
          tvWorkreportReciverListFilter, tvWorkreportReciverListUnread, workreportContainer);
    }
    // Converts the leftover id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
