/*
 * Wraps one inflated copy of the bridetia_recycler_item_ecard_open_door_logs layout. inflate
 * always ends in bind, which looks up tvInfo, tvOpenDoorTime and tvOpenMethod in that order and
 * passes them to the constructor. bind can also be called directly on an existing view tree.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the three views of the bridetia_recycler_item_ecard_open_door_logs layout that have an ID;
 * the root is a RelativeLayout.
 */
public final class BridetiaRecyclerItemEcardOpenDoorLogsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOpenDoorTime;

  @NonNull
  public final TextView tvOpenMethod;

  public BridetiaRecyclerItemEcardOpenDoorLogsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInfo, @NonNull TextView tvOpenDoorTime,
      @NonNull TextView tvOpenMethod) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvOpenDoorTime = tvOpenDoorTime;
    this.tvOpenMethod = tvOpenMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerItemEcardOpenDoorLogsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemEcardOpenDoorLogsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built from it; adding is left to the
    // attachToParent branch. That branch needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bridetia_recycler_item_ecard_open_door_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemEcardOpenDoorLogsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block means the ID in id was not found. Reaching the return
    // inside the block means all three lookups succeeded.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_open_door_time;
      TextView tvOpenDoorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDoorTime == null) {
        break missingId;
      }

      id = R.id.tv_open_method;
      TextView tvOpenMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMethod == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new BridetiaRecyclerItemEcardOpenDoorLogsBinding((RelativeLayout) rootView, tvInfo,
          tvOpenDoorTime, tvOpenMethod);
    }
    // The exception names only the first missing ID in lookup order. If tv_info and tv_open_method
    // are both absent, the message names tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
