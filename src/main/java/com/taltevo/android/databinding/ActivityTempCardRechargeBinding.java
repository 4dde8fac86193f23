/*
 * Holds typed references to the views of the activity_temp_card_recharge layout so callers reach
 * them without repeated lookups. A caller either calls inflate, which inflates the layout and
 * hands the new root to bind, or calls bind on a view tree it already has. bind finds each
 * required child by resource id, wraps the divider child in its own DividerBinding, and passes
 * everything to the constructor. If any child is absent, bind throws instead of returning a
 * partial binding. All fields are final, so a binding keeps pointing at the same view objects for
 * its lifetime.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivityTempCardRechargeBinding implements ViewBinding {
  /**
   * This is the top view of the layout; when bind builds the binding, this field and flContainer
   * hold the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * This holds a nested binding rather than a plain view: bind wraps the found divider view with
   * DividerBinding.bind and stores that binding here.
   */
  @NonNull
  public final DividerBinding flPayFreeDivide;

  @NonNull
  public final LinearLayout llNoChargeTip;

  @NonNull
  public final LinearLayout llPayTimeLimitTip;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final LinearLayout trFreeTime;

  @NonNull
  public final TextView tvElapsedTime;

  @NonNull
  public final TextView tvElapsedTimeName;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvEntryTimeName;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvFreeTimeName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvParkName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeName;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  public ActivityTempCardRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitMaterialButton btnConfirm, @NonNull LinearLayout contentContainer,
      @NonNull FrameLayout flContainer, @NonNull DividerBinding flPayFreeDivide,
      @NonNull LinearLayout llNoChargeTip, @NonNull LinearLayout llPayTimeLimitTip,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlContainer,
      @NonNull LinearLayout trFreeTime, @NonNull TextView tvElapsedTime,
      @NonNull TextView tvElapsedTimeName, @NonNull TextView tvEntryTime,
      @NonNull TextView tvEntryTimeName, @NonNull TextView tvFreeTime,
      @NonNull TextView tvFreeTimeName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvParkName, @NonNull TextView tvPayTime, @NonNull TextView tvPayTimeName,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvPrice, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentContainer = contentContainer;
    this.flContainer = flContainer;
    this.flPayFreeDivide = flPayFreeDivide;
    this.llNoChargeTip = llNoChargeTip;
    this.llPayTimeLimitTip = llPayTimeLimitTip;
    this.llPrice = llPrice;
    this.rlContainer = rlContainer;
    this.trFreeTime = trFreeTime;
    this.tvElapsedTime = tvElapsedTime;
    this.tvElapsedTimeName = tvElapsedTimeName;
    this.tvEntryTime = tvEntryTime;
    this.tvEntryTimeName = tvEntryTimeName;
    this.tvFreeTime = tvFreeTime;
    this.tvFreeTimeName = tvFreeTimeName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvParkName = tvParkName;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeName = tvPayTimeName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  /**
   * Returns the FrameLayout at the top of the layout; when bind built the binding, this is the
   * same object as flContainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTempCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and is added to parent only afterwards,
   * so bind always receives the layout's own root rather than the parent. The parent is still
   * passed to the inflater so it can build layout params for that root. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityTempCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temp_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first one that is missing.
   */
  @NonNull
  public static ActivityTempCardRechargeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw at the
    // end.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the descendants of rootView. Its result is assigned to the
      // declared type, so a view of another class registered under this id would fail here with a
      // ClassCastException.
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // There is no lookup here: flContainer is the root itself, cast to FrameLayout. A root of
      // any other type throws ClassCastException at this point, after the first two lookups have
      // already passed.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.fl_pay_free_divide;
      View flPayFreeDivide = ViewBindings.findChildViewById(rootView, id);
      if (flPayFreeDivide == null) {
        break missingId;
      }
      // The divider is found as a plain View and then wrapped, so this method checks only that it
      // exists; whatever DividerBinding.bind requires of its contents is handled inside that call.
      DividerBinding binding_flPayFreeDivide = DividerBinding.bind(flPayFreeDivide);

      id = R.id.ll_no_charge_tip;
      LinearLayout llNoChargeTip = ViewBindings.findChildViewById(rootView, id);
      if (llNoChargeTip == null) {
        break missingId;
      }

      id = R.id.ll_pay_time_limit_tip;
      LinearLayout llPayTimeLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (llPayTimeLimitTip == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tr_free_time;
      LinearLayout trFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (trFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_time;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_time_name;
      TextView tvElapsedTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTimeName == null) {
        break missingId;
      }

      id = R.id.tv_entry_time;
      TextView tvEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTime == null) {
        break missingId;
      }

      id = R.id.tv_entry_time_name;
      TextView tvEntryTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTimeName == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_free_time_name;
      TextView tvFreeTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTimeName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_park_name;
      TextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_name;
      TextView tvPayTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeName == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and flContainer end up
      // referring to the same object.
      return new ActivityTempCardRechargeBinding((FrameLayout) rootView, btnConfirm,
          contentContainer, flContainer, binding_flPayFreeDivide, llNoChargeTip, llPayTimeLimitTip,
          llPrice, rlContainer, trFreeTime, tvElapsedTime, tvElapsedTimeName, tvEntryTime,
          tvEntryTimeName, tvFreeTime, tvFreeTimeName, tvOriginalPrice, tvParkName, tvPayTime,
          tvPayTimeName, tvPlateNumber, tvPrice, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, if tv_price is absent, id still holds R.id.tv_price, so the message names that id
    // rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never hands a caller a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
