/*
 * Binds a recharge-record row built on a RelativeLayout: a container for the plate number, plus
 * text views for the amount, order status, plate number, time and type. inflate creates the row
 * from its layout and calls bind, which fetches all six children by id in a fixed order before
 * constructing the binding. Construction happens only once every lookup has succeeded, so a
 * returned binding has all its fields set. Otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout plateNumberContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvRechargeType;

  public ListItemRechargeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout plateNumberContainer, @NonNull TextView tvAmount,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvRechargeTime, @NonNull TextView tvRechargeType) {
    this.rootView = rootView;
    this.plateNumberContainer = plateNumberContainer;
    this.tvAmount = tvAmount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPlateNumber = tvPlateNumber;
    this.tvRechargeTime = tvRechargeTime;
    this.tvRechargeType = tvRechargeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attachToRoot stays false, so the inflater returns
    // the row itself. When attachToParent is true the row is added below, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.list_item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // The checks run top to bottom and the first failure wins. If both tv_order_status and
    // tv_recharge_time were absent, id would be R.id.tv_order_status when the block exits, and the
    // later view would go unreported.
    missingId: {
      id = R.id.plate_number_container;
      LinearLayout plateNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberContainer == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView tvRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ListItemRechargeRecordBinding((RelativeLayout) rootView, plateNumberContainer,
          tvAmount, tvOrderStatus, tvPlateNumber, tvRechargeTime, tvRechargeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
