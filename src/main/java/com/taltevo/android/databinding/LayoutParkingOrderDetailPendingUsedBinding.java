/*
 * Binds the views of the layout_parking_order_detail_pending_used layout to final fields, so
 * callers can reach them without repeated lookups. Either inflate method builds the view tree and
 * passes its root to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * finds each required child by id in a fixed order and builds the instance through the
 * constructor. The root LinearLayout is stored twice, as rootView and as pendingUsedContainer, and
 * an instance holds nothing beyond these view references.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutParkingOrderDetailPendingUsedBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind sets it to the same object as
   * pendingUsedContainer.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView even though its name ends in Container. The generic lookup in bind
   * casts on assignment, so the view with this id in the layout must be a TextView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView actualTimeContainer;

  @NonNull
  public final LinearLayout lockContainer;

  @NonNull
  public final LinearLayout overTimeContainer;

  @NonNull
  public final LinearLayout oweAmountContainer;

  @NonNull
  public final LinearLayout oweContainer;

  @NonNull
  public final LinearLayout payedContainer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and rootView always refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout pendingUsedContainer;

  @NonNull
  public final LinearLayout refundContainer;

  @NonNull
  public final TextView tvActualTime;

  @NonNull
  public final TextView tvDownLock;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvOweAmount;

  @NonNull
  public final TextView tvParkingDuration;

  @NonNull
  public final TextView tvParkingSpaceAddress;

  @NonNull
  public final TextView tvParkingSpaceNo;

  @NonNull
  public final TextView tvRaiseLock;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the given views as they are without checking them; bind is the path that ensures none
   * of them is null.
   */
  public LayoutParkingOrderDetailPendingUsedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualTimeContainer, @NonNull LinearLayout lockContainer,
      @NonNull LinearLayout overTimeContainer, @NonNull LinearLayout oweAmountContainer,
      @NonNull LinearLayout oweContainer, @NonNull LinearLayout payedContainer,
      @NonNull LinearLayout pendingUsedContainer, @NonNull LinearLayout refundContainer,
      @NonNull TextView tvActualTime, @NonNull TextView tvDownLock, @NonNull TextView tvOverTime,
      @NonNull TextView tvOweAmount, @NonNull TextView tvParkingDuration,
      @NonNull TextView tvParkingSpaceAddress, @NonNull TextView tvParkingSpaceNo,
      @NonNull TextView tvRaiseLock, @NonNull TextView tvRefundAmount, @NonNull TextView tvSiteName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.actualTimeContainer = actualTimeContainer;
    this.lockContainer = lockContainer;
    this.overTimeContainer = overTimeContainer;
    this.oweAmountContainer = oweAmountContainer;
    this.oweContainer = oweContainer;
    this.payedContainer = payedContainer;
    this.pendingUsedContainer = pendingUsedContainer;
    this.refundContainer = refundContainer;
    this.tvActualTime = tvActualTime;
    this.tvDownLock = tvDownLock;
    this.tvOverTime = tvOverTime;
    this.tvOweAmount = tvOweAmount;
    this.tvParkingDuration = tvParkingDuration;
    this.tvParkingSpaceAddress = tvParkingSpaceAddress;
    this.tvParkingSpaceNo = tvParkingSpaceNo;
    this.tvRaiseLock = tvRaiseLock;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSiteName = tvSiteName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until the caller adds
   * it somewhere.
   */
  @NonNull
  public static LayoutParkingOrderDetailPendingUsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are resolved, with attaching
   * always off, then adds the root by hand when attachToParent is true. Passing true with a null
   * parent fails with NullPointerException at addView.
   */
  @NonNull
  public static LayoutParkingOrderDetailPendingUsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_parking_order_detail_pending_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView inside a labeled block. When a lookup returns
   * null, the break jumps past the return, and the code after the block turns the id into a
   * NullPointerException. For example, if tv_over_time is absent, the views found before it are
   * dropped and the message names tv_over_time's resource.
   */
  @NonNull
  public static LayoutParkingOrderDetailPendingUsedBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and identifies the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.actual_time_container;
      TextView actualTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (actualTimeContainer == null) {
        break missingId;
      }

      id = R.id.lock_container;
      LinearLayout lockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.over_time_container;
      LinearLayout overTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (overTimeContainer == null) {
        break missingId;
      }

      id = R.id.owe_amount_container;
      LinearLayout oweAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (oweAmountContainer == null) {
        break missingId;
      }

      id = R.id.owe_container;
      LinearLayout oweContainer = ViewBindings.findChildViewById(rootView, id);
      if (oweContainer == null) {
        break missingId;
      }

      id = R.id.payed_container;
      LinearLayout payedContainer = ViewBindings.findChildViewById(rootView, id);
      if (payedContainer == null) {
        break missingId;
      }

      // The root itself plays this role, so it is cast rather than searched for. This cast runs
      // only after the first six lookups succeed, so a missing child among those is reported
      // before a root of the wrong type.
      LinearLayout pendingUsedContainer = (LinearLayout) rootView;

      id = R.id.refund_container;
      LinearLayout refundContainer = ViewBindings.findChildViewById(rootView, id);
      if (refundContainer == null) {
        break missingId;
      }

      id = R.id.tv_actual_time;
      TextView tvActualTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualTime == null) {
        break missingId;
      }

      id = R.id.tv_down_lock;
      TextView tvDownLock = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLock == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_owe_amount;
      TextView tvOweAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOweAmount == null) {
        break missingId;
      }

      id = R.id.tv_parking_duration;
      TextView tvParkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingDuration == null) {
        break missingId;
      }

      id = R.id.tv_parking_space_address;
      TextView tvParkingSpaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingSpaceAddress == null) {
        break missingId;
      }

      id = R.id.tv_parking_space_no;
      TextView tvParkingSpaceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingSpaceNo == null) {
        break missingId;
      }

      id = R.id.tv_raise_lock;
      TextView tvRaiseLock = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseLock == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field,
      // giving the same object as pendingUsedContainer.
      return new LayoutParkingOrderDetailPendingUsedBinding((LinearLayout) rootView,
          actualTimeContainer, lockContainer, overTimeContainer, oweAmountContainer, oweContainer,
          payedContainer, pendingUsedContainer, refundContainer, tvActualTime, tvDownLock,
          tvOverTime, tvOweAmount, tvParkingDuration, tvParkingSpaceAddress, tvParkingSpaceNo,
          tvRaiseLock, tvRefundAmount, tvSiteName, tvStatus);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
