/*
 * Binds one open-door record row: a RelativeLayout root and four TextViews. inflate creates the
 * row unattached and passes it to bind, which searches tv_auth_type, tv_info, tv_open_door_time
 * and tv_open_method in that order and throws with the first missing ID's name.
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
 * Binding for a row of bridetia_recycler_item_open_door_record. Unlike the key items, its root is a
 * RelativeLayout and it has no card.
 */
public final class BridetiaRecyclerItemOpenDoorRecordBinding implements ViewBinding {
  /**
   * The View that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOpenDoorTime;

  @NonNull
  public final TextView tvOpenMethod;

  public BridetiaRecyclerItemOpenDoorRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAuthType, @NonNull TextView tvInfo, @NonNull TextView tvOpenDoorTime,
      @NonNull TextView tvOpenMethod) {
    this.rootView = rootView;
    this.tvAuthType = tvAuthType;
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
  public static BridetiaRecyclerItemOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and nothing is attached, so the row root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attaching afterwards keeps the return value the row root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bridetia_recycler_item_open_door_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemOpenDoorRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first; a null result breaks to the throw with that ID still held.
    missingId: {
      id = R.id.tv_auth_type;
      // A view under this ID that is not a TextView fails the implicit cast with
      // ClassCastException.
      TextView tvAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthType == null) {
        break missingId;
      }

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

      // Needs a RelativeLayout root; otherwise this cast throws ClassCastException.
      return new BridetiaRecyclerItemOpenDoorRecordBinding((RelativeLayout) rootView, tvAuthType,
          tvInfo, tvOpenDoorTime, tvOpenMethod);
    }
    // E.g. a row with tv_auth_type and tv_info but no tv_open_door_time reports tv_open_door_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
