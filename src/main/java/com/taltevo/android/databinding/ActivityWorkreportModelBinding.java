/*
 * Holds typed references to the activity_workreport_model layout: a FrameLayout root with a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and two TextViews found beneath it. inflate
 * creates the tree and calls bind, which takes the root as flContainer and then finds the five
 * views by id in a fixed order. A missing view stops bind with a NullPointerException carrying
 * that view's resource name. Otherwise the constructor stores every reference as given.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWorkreportModelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvModelList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddModel;

  @NonNull
  public final TextView tvModelUpdateTip;

  public ActivityWorkreportModelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvModelList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddModel, @NonNull TextView tvModelUpdateTip) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.rvModelList = rvModelList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddModel = tvAddModel;
    this.tvModelUpdateTip = tvModelUpdateTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkreportModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkreportModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand below, so the returned root is the layout
    // itself and not parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_workreport_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkreportModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before any
      // id is checked. The root is cast rather than searched because findChildViewById skips the
      // root.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_model_list;
      RecyclerView rvModelList = ViewBindings.findChildViewById(rootView, id);
      if (rvModelList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_model;
      TextView tvAddModel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddModel == null) {
        break missingId;
      }

      id = R.id.tv_model_update_tip;
      TextView tvModelUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvModelUpdateTip == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivityWorkreportModelBinding((FrameLayout) rootView, flContainer, llContainer,
          rvModelList, smartRefreshLayout, tvAddModel, tvModelUpdateTip);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
