/*
 * Binds the parking order record layout to typed view fields: inflate loads the layout and passes
 * its root to bind, which looks up each required child by ID and builds the holder, or throws if
 * one is absent. The root itself serves as both rootView and srlContainer, so those two fields
 * refer to the same SmartRefreshLayout.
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

public final class ActivityParkOrderRecordBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llTabTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlContainer;

  @NonNull
  public final TextView tvTabTitle;

  public ActivityParkOrderRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llTabTitle,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlContainer,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llTabTitle = llTabTitle;
    this.rvList = rvList;
    this.srlContainer = srlContainer;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the parent supply layout params during
    // inflation while the caller's flag decides attachment; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_park_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkOrderRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break out of the labelled block leaves it naming the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab_title;
      LinearLayout llTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a SmartRefreshLayout
      // fails with ClassCastException rather than the missing-view error.
      SmartRefreshLayout srlContainer = (SmartRefreshLayout) rootView;

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new ActivityParkOrderRecordBinding((SmartRefreshLayout) rootView, flContainer,
          llTabTitle, rvList, srlContainer, tvTabTitle);
    }
    // Reached only through a break; for example, if rv_list is absent, id still equals
    // R.id.rv_list and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
