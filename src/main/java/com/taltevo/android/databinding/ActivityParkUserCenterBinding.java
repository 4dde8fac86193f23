/*
 * Binds the parking user center layout, rooted at a RelativeLayout, to typed fields for the
 * avatar, the user name and four LinearLayout entries. inflate loads the layout and passes its
 * root to bind, which resolves the six children in a fixed order and either returns a holder with
 * all of them or throws naming the first missing ID. None of the children is optional, so a holder
 * is never built with a null field.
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
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ActivityParkUserCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found through findChildViewById like the other children, so the layout element with the
   * civ_avatar ID must be a CircleImageView or the assignment fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final LinearLayout llMyChargeCard;

  @NonNull
  public final LinearLayout llOrderRecord;

  @NonNull
  public final LinearLayout llRechargeCardApplyRecord;

  @NonNull
  public final LinearLayout llVehicleManagement;

  @NonNull
  public final TextView tvUserName;

  public ActivityParkUserCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull LinearLayout llMyChargeCard,
      @NonNull LinearLayout llOrderRecord, @NonNull LinearLayout llRechargeCardApplyRecord,
      @NonNull LinearLayout llVehicleManagement, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.llMyChargeCard = llMyChargeCard;
    this.llOrderRecord = llOrderRecord;
    this.llRechargeCardApplyRecord = llRechargeCardApplyRecord;
    this.llVehicleManagement = llVehicleManagement;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the single-argument overload's path, the parent is used only to build layout params;
    // attachment follows below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_park_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkUserCenterBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ll_my_charge_card;
      LinearLayout llMyChargeCard = ViewBindings.findChildViewById(rootView, id);
      if (llMyChargeCard == null) {
        break missingId;
      }

      id = R.id.ll_order_record;
      LinearLayout llOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRecord == null) {
        break missingId;
      }

      id = R.id.ll_recharge_card_apply_record;
      LinearLayout llRechargeCardApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeCardApplyRecord == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_management;
      LinearLayout llVehicleManagement = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleManagement == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new ActivityParkUserCenterBinding((RelativeLayout) rootView, civAvatar, llMyChargeCard,
          llOrderRecord, llRechargeCardApplyRecord, llVehicleManagement, tvUserName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, for example ending in
    // id/tv_user_name when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
