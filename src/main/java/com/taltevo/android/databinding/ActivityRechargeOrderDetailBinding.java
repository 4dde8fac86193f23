/*
 * Gives typed access to the recharge order detail layout: a FrameLayout root with thirteen
 * LinearLayout and sixteen TextView children, each kept in a final field. The inflate overloads
 * inflate the layout unattached, attach it when asked, and hand the root to bind. bind resolves
 * all twenty-nine ids one at a time, in the order the fields are declared, and stops at the first
 * id it cannot find, throwing with that id's name. Only when every view is present does it call
 * the constructor with the root and all children in that same order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityRechargeOrderDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The thirteen LinearLayout fields all end in Container and are declared alphabetically. Twelve
   * share a name stem with a tv TextView below, but the class keeps no link between a container
   * and its text; each field is an independent reference.
   */
  @NonNull
  public final LinearLayout customServiceContainer;

  @NonNull
  public final LinearLayout orderNoContainer;

  @NonNull
  public final LinearLayout parkingDurationContainer;

  @NonNull
  public final LinearLayout parkingLotContainer;

  @NonNull
  public final LinearLayout parkingStartEndTimeContainer;

  @NonNull
  public final LinearLayout payAmountContainer;

  @NonNull
  public final LinearLayout payMethodContainer;

  @NonNull
  public final LinearLayout payModeContainer;

  @NonNull
  public final LinearLayout payMonthContainer;

  @NonNull
  public final LinearLayout payTimeContainer;

  @NonNull
  public final LinearLayout payTypeContainer;

  @NonNull
  public final LinearLayout plateNumContainer;

  @NonNull
  public final LinearLayout transactionNoContainer;

  /**
   * The sixteen TextView fields follow, also in alphabetical order. tvOrderStatus,
   * tvPayAmountTitle, tvPayNotification and tvPeriodContainer have no container field of the same
   * stem.
   */
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvParkingDuration;

  @NonNull
  public final TextView tvParkingLot;

  @NonNull
  public final TextView tvParkingStartEndTime;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountTitle;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvPayMonth;

  @NonNull
  public final TextView tvPayNotification;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  /**
   * Despite its name this is a TextView, not a layout; bind looks it up under tv_period_container
   * and casts it to TextView, so the layout must use a TextView there.
   */
  @NonNull
  public final TextView tvPeriodContainer;

  @NonNull
  public final TextView tvPlateNum;

  @NonNull
  public final TextView tvTransactionNo;

  /**
   * The constructor takes the root and all twenty-nine children positionally, containers first and
   * then text views. Most neighbouring parameters share a type, so swapping two arguments still
   * compiles and silently binds a field to the wrong view. Nothing here checks for null; the
   * non-null guarantee comes from bind, which calls this only after every lookup succeeded.
   */
  public ActivityRechargeOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout customServiceContainer, @NonNull LinearLayout orderNoContainer,
      @NonNull LinearLayout parkingDurationContainer, @NonNull LinearLayout parkingLotContainer,
      @NonNull LinearLayout parkingStartEndTimeContainer,
      @NonNull LinearLayout payAmountContainer, @NonNull LinearLayout payMethodContainer,
      @NonNull LinearLayout payModeContainer, @NonNull LinearLayout payMonthContainer,
      @NonNull LinearLayout payTimeContainer, @NonNull LinearLayout payTypeContainer,
      @NonNull LinearLayout plateNumContainer, @NonNull LinearLayout transactionNoContainer,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvParkingDuration, @NonNull TextView tvParkingLot,
      @NonNull TextView tvParkingStartEndTime, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayAmountTitle, @NonNull TextView tvPayMethod,
      @NonNull TextView tvPayMode, @NonNull TextView tvPayMonth,
      @NonNull TextView tvPayNotification, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvPeriodContainer,
      @NonNull TextView tvPlateNum, @NonNull TextView tvTransactionNo) {
    // Each field is assigned once here and is final, so a binding never points at other views;
    // getting different views means calling bind again on another root.
    this.rootView = rootView;
    this.customServiceContainer = customServiceContainer;
    this.orderNoContainer = orderNoContainer;
    this.parkingDurationContainer = parkingDurationContainer;
    this.parkingLotContainer = parkingLotContainer;
    this.parkingStartEndTimeContainer = parkingStartEndTimeContainer;
    this.payAmountContainer = payAmountContainer;
    this.payMethodContainer = payMethodContainer;
    this.payModeContainer = payModeContainer;
    this.payMonthContainer = payMonthContainer;
    this.payTimeContainer = payTimeContainer;
    this.payTypeContainer = payTypeContainer;
    this.plateNumContainer = plateNumContainer;
    this.transactionNoContainer = transactionNoContainer;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvParkingDuration = tvParkingDuration;
    this.tvParkingLot = tvParkingLot;
    this.tvParkingStartEndTime = tvParkingStartEndTime;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountTitle = tvPayAmountTitle;
    this.tvPayMethod = tvPayMethod;
    this.tvPayMode = tvPayMode;
    this.tvPayMonth = tvPayMonth;
    this.tvPayNotification = tvPayNotification;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPeriodContainer = tvPeriodContainer;
    this.tvPlateNum = tvPlateNum;
    this.tvTransactionNo = tvTransactionNo;
  }

  /**
   * Returns the same root that was passed to bind, typed as FrameLayout rather than View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so layout attributes on the root are not turned into layout
    // params, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; inflating unattached makes inflate return the layout root
    // itself, and the parent still builds its layout params. With attachToParent true the parent
    // must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.activity_recharge_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any root inflated from this layout, not only by the methods above; each lookup
   * must succeed, since every field is non-null.
   */
  @NonNull
  public static ActivityRechargeOrderDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, control leaves the block with that view's id for the error below.
    int id;
    missingId: {
      // Lookups follow field declaration order, containers first; that order decides which id is
      // reported when several are missing.
      id = R.id.custom_service_container;
      LinearLayout customServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (customServiceContainer == null) {
        break missingId;
      }

      id = R.id.order_no_container;
      LinearLayout orderNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderNoContainer == null) {
        break missingId;
      }

      id = R.id.parking_duration_container;
      LinearLayout parkingDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingDurationContainer == null) {
        break missingId;
      }

      id = R.id.parking_lot_container;
      LinearLayout parkingLotContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotContainer == null) {
        break missingId;
      }

      id = R.id.parking_start_end_time_container;
      LinearLayout parkingStartEndTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingStartEndTimeContainer == null) {
        break missingId;
      }

      id = R.id.pay_amount_container;
      LinearLayout payAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (payAmountContainer == null) {
        break missingId;
      }

      id = R.id.pay_method_container;
      LinearLayout payMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (payMethodContainer == null) {
        break missingId;
      }

      id = R.id.pay_mode_container;
      LinearLayout payModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (payModeContainer == null) {
        break missingId;
      }

      id = R.id.pay_month_container;
      LinearLayout payMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (payMonthContainer == null) {
        break missingId;
      }

      id = R.id.pay_time_container;
      LinearLayout payTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (payTimeContainer == null) {
        break missingId;
      }

      id = R.id.pay_type_container;
      LinearLayout payTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (payTypeContainer == null) {
        break missingId;
      }

      id = R.id.plate_num_container;
      LinearLayout plateNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateNumContainer == null) {
        break missingId;
      }

      id = R.id.transaction_no_container;
      LinearLayout transactionNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionNoContainer == null) {
        break missingId;
      }

      // Text views are looked up only after all thirteen containers were found. For example, if
      // custom_service_container and tv_order_no are both absent, the first lookup breaks out and
      // the error names custom_service_container alone.
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_parking_duration;
      TextView tvParkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingDuration == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot;
      TextView tvParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLot == null) {
        break missingId;
      }

      id = R.id.tv_parking_start_end_time;
      TextView tvParkingStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_title;
      TextView tvPayAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_mode;
      TextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tv_pay_month;
      TextView tvPayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMonth == null) {
        break missingId;
      }

      id = R.id.tv_pay_notification;
      TextView tvPayNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNotification == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The lookup returns whatever view carries tv_period_container, and assigning it to a
      // TextView inserts a cast, so a LinearLayout with that id would throw ClassCastException
      // here instead of the missing-view error.
      id = R.id.tv_period_container;
      TextView tvPeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodContainer == null) {
        break missingId;
      }

      id = R.id.tv_plate_num;
      TextView tvPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNum == null) {
        break missingId;
      }

      id = R.id.tv_transaction_no;
      TextView tvTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNo == null) {
        break missingId;
      }

      // This is reached only when all twenty-nine lookups returned views; the FrameLayout cast
      // throws ClassCastException if bind was handed a root of another type.
      return new ActivityRechargeOrderDetailBinding((FrameLayout) rootView, customServiceContainer,
          orderNoContainer, parkingDurationContainer, parkingLotContainer,
          parkingStartEndTimeContainer, payAmountContainer, payMethodContainer, payModeContainer,
          payMonthContainer, payTimeContainer, payTypeContainer, plateNumContainer,
          transactionNoContainer, tvOrderNo, tvOrderStatus, tvParkingDuration, tvParkingLot,
          tvParkingStartEndTime, tvPayAmount, tvPayAmountTitle, tvPayMethod, tvPayMode, tvPayMonth,
          tvPayNotification, tvPayTime, tvPayType, tvPeriodContainer, tvPlateNum, tvTransactionNo);
    }
    // getResourceName turns the int id into its full resource name of package, type and entry, so
    // the message shows an id name rather than a raw number. Callers that want to handle a missing
    // view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
