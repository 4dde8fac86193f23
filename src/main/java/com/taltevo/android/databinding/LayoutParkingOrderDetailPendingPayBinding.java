/*
 * Binds a pending-payment order-detail layout, exposing its dividers, an image, several
 * LinearLayout containers, a CountdownView and six TextViews as typed final fields. The inflate
 * overloads load the layout and pass it to bind. bind looks up thirteen children by ID in a fixed
 * order and reuses the root as pendingPayContainer. The first missing child ends the lookups and
 * is reported by resource name in a NullPointerException. The constructor and the call in bind
 * must list the views in the same order, because many parameters share a type.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;

public final class LayoutParkingOrderDetailPendingPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout parkingLotContainer;

  /**
   * Not a child: bind fills this with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout pendingPayContainer;

  @NonNull
  public final LinearLayout reserveContainer;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as CountdownView despite its tv prefix. The view at tv_countdown must be that class, or
   * the lookup's result assignment fails.
   */
  @NonNull
  public final CountdownView tvCountdown;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvParkingLot;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSpaceAddress;

  @NonNull
  public final TextView tvSpaceNo;

  /**
   * Takes fifteen views positionally. Six are TextViews and five are LinearLayouts, so swapped
   * arguments compile silently and bind the wrong views.
   */
  public LayoutParkingOrderDetailPendingPayBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull View dividerFirst, @NonNull ImageView ivShow,
      @NonNull LinearLayout parkingLotContainer, @NonNull LinearLayout pendingPayContainer,
      @NonNull LinearLayout reserveContainer, @NonNull LinearLayout timeContainer,
      @NonNull TextView tvCancel, @NonNull CountdownView tvCountdown,
      @NonNull TextView tvCreateTime, @NonNull TextView tvParkingLot, @NonNull TextView tvPay,
      @NonNull TextView tvSpaceAddress, @NonNull TextView tvSpaceNo) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerFirst = dividerFirst;
    this.ivShow = ivShow;
    this.parkingLotContainer = parkingLotContainer;
    this.pendingPayContainer = pendingPayContainer;
    this.reserveContainer = reserveContainer;
    this.timeContainer = timeContainer;
    this.tvCancel = tvCancel;
    this.tvCountdown = tvCountdown;
    this.tvCreateTime = tvCreateTime;
    this.tvParkingLot = tvParkingLot;
    this.tvPay = tvPay;
    this.tvSpaceAddress = tvSpaceAddress;
    this.tvSpaceNo = tvSpaceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkingOrderDetailPendingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkingOrderDetailPendingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. addView below attaches it on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_parking_order_detail_pending_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkingOrderDetailPendingPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. Any break leaves id naming the child that failed, and no later
    // lookups run.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // If both divider and parking_lot_container were missing, only divider would be reported,
      // since lookups stop at the first failure.
      id = R.id.parking_lot_container;
      LinearLayout parkingLotContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotContainer == null) {
        break missingId;
      }

      // The root layout itself serves as the pending-pay container.
      LinearLayout pendingPayContainer = (LinearLayout) rootView;

      // The lookups resume after pendingPayContainer, which needs no lookup because it is the
      // root. Only the twelve lookups before and after it can fail.
      id = R.id.reserve_container;
      LinearLayout reserveContainer = ViewBindings.findChildViewById(rootView, id);
      if (reserveContainer == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A view found at this ID but of another class would fail on assignment with
      // ClassCastException, not with the missing-view error below.
      id = R.id.tv_countdown;
      CountdownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot;
      TextView tvParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLot == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_space_address;
      TextView tvSpaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceAddress == null) {
        break missingId;
      }

      id = R.id.tv_space_no;
      TextView tvSpaceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceNo == null) {
        break missingId;
      }

      // The argument order mirrors the constructor exactly. pendingPayContainer goes fifth,
      // between the parking-lot and reserve containers.
      return new LayoutParkingOrderDetailPendingPayBinding((LinearLayout) rootView, divider,
          dividerFirst, ivShow, parkingLotContainer, pendingPayContainer, reserveContainer,
          timeContainer, tvCancel, tvCountdown, tvCreateTime, tvParkingLot, tvPay, tvSpaceAddress,
          tvSpaceNo);
    }
    // Example: with tv_space_no absent, id holds R.id.tv_space_no and the message ends with
    // "com.taltevo.android:id/tv_space_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
