/*
 * Binds the views of the activity_goods_search layout to typed fields: a FrameLayout container, a
 * RecyclerView list and a SmartRefreshLayout. inflate builds the view tree and passes the root to
 * bind. bind finds each required child by ID and throws on the first one that is missing. The root
 * LinearLayout is itself used as llContainer.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for res/layout/activity_goods_search.xml.
 */
public final class ActivityGoodsSearchBinding implements ViewBinding {
  /**
   * Same LinearLayout object as llContainer, because bind casts the root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the views unchanged; bind supplies them all from one inflated layout.
   */
  public ActivityGoodsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // 根布局已经确定了
      LinearLayout llContainer = (LinearLayout) rootView;

      // The root is cast to LinearLayout only after fl_container is found. A missing fl_container
      // is therefore reported before a wrong root type is.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityGoodsSearchBinding((LinearLayout) rootView, flContainer, llContainer,
          rvList, smartRefreshLayout);
    }
    // Converts the stored int ID to its package:type/name form, so the exception names the layout
    // entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
