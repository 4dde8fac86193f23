/*
 * Wraps one inflated copy of the bridetia_recycler_item_ecard_temp_auth_logs layout. Both inflate
 * paths lead into bind, which finds the four TextViews by ID in a fixed order and builds the
 * instance only if every one exists. Calling bind directly works for a view tree that was inflated
 * elsewhere.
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
 * Holds the four TextViews of the bridetia_recycler_item_ecard_temp_auth_logs layout, which has a
 * RelativeLayout root.
 */
public final class BridetiaRecyclerItemEcardTempAuthLogsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDoorName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStatus;

  public BridetiaRecyclerItemEcardTempAuthLogsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDoorName, @NonNull TextView tvNickName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvDoorName = tvDoorName;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerItemEcardTempAuthLogsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemEcardTempAuthLogsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only takes layout params from the parent.
    // The optional add happens in the next step and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bridetia_recycler_item_ecard_temp_auth_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemEcardTempAuthLogsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A null result breaks out of the block with id still set to
    // that lookup, which the error path turns into a name.
    missingId: {
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_door_name;
      TextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This return is reached only after all four lookups are non-null. The cast requires the
      // bound view to be a RelativeLayout.
      return new BridetiaRecyclerItemEcardTempAuthLogsBinding((RelativeLayout) rootView, tvCreateTime,
          tvDoorName, tvNickName, tvStatus);
    }
    // The message gives the full resource name of the first missing ID only. For example, with
    // tv_nick_name and tv_status both missing, it names tv_nick_name, since that lookup comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
