/*
 * Gives typed access to the eleven named views of the recycler_item_order_record layout: four
 * LinearLayout containers, one CountdownView and six text views. Both inflate overloads end in
 * bind. bind checks every child in declaration order and returns a binding only when all eleven
 * were found, so once that binding exists none of its fields is null. A missing view aborts with
 * an exception that names its id.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.vendor.module.rental.R;

public final class RecyclerItemOrderRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerReserveNum;

  @NonNull
  public final LinearLayout layoutUseInfo;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final CountdownView tvCountdown;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvReserveNum;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUseInfo;

  /**
   * The constructor only stores references and checks nothing, so building an instance directly
   * skips the missing-view checks that bind performs.
   */
  public RecyclerItemOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerReserveNum, @NonNull LinearLayout layoutUseInfo,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayout llStatus,
      @NonNull CountdownView tvCountdown, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvReserveNum, @NonNull TextView tvReserveTime,
      @NonNull TextView tvResourceName, @NonNull TextView tvStatus, @NonNull TextView tvUseInfo) {
    this.rootView = rootView;
    this.containerReserveNum = containerReserveNum;
    this.layoutUseInfo = layoutUseInfo;
    this.llCountdown = llCountdown;
    this.llStatus = llStatus;
    this.tvCountdown = tvCountdown;
    this.tvOrderPrice = tvOrderPrice;
    this.tvReserveNum = tvReserveNum;
    this.tvReserveTime = tvReserveTime;
    this.tvResourceName = tvResourceName;
    this.tvStatus = tvStatus;
    this.tvUseInfo = tvUseInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // parameters here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.recycler_item_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemOrderRecordBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups share one id variable. For example, if ll_status is missing, the first
    // three succeed, id is set to R.id.ll_status, and the break skips every later lookup and the
    // return.
    missingId: {
      id = R.id.container_reserve_num;
      LinearLayout containerReserveNum = ViewBindings.findChildViewById(rootView, id);
      if (containerReserveNum == null) {
        break missingId;
      }

      id = R.id.layout_use_info;
      LinearLayout layoutUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfo == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      // The generic lookup is cast to CountdownView where it is assigned, so a different view
      // class under tv_countdown raises ClassCastException instead of reaching the missing-view
      // path.
      CountdownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_reserve_num;
      TextView tvReserveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveNum == null) {
        break missingId;
      }

      id = R.id.tv_reserve_time;
      TextView tvReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTime == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_use_info;
      TextView tvUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfo == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, and the arguments
      // follow the constructor's parameter order exactly.
      return new RecyclerItemOrderRecordBinding((LinearLayout) rootView, containerReserveNum,
          layoutUseInfo, llCountdown, llStatus, tvCountdown, tvOrderPrice, tvReserveNum,
          tvReserveTime, tvResourceName, tvStatus, tvUseInfo);
    }
    // The thrown message uses the resource name rather than the raw integer, so it reads like
    // id/ll_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
