/*
 * Binds the activity_park_apply_charge_card layout: the root FrameLayout, a linear container, a
 * confirm button, three text views and two ViewStub placeholders. inflate builds the tree and
 * calls bind. bind takes the root as the frame container and then resolves each remaining view by
 * id. The first missing view ends the lookup with a NullPointerException that carries its resource
 * name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivityParkApplyChargeCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView. bind gets it by casting the root instead of looking up
   * a child id.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SubmitMaterialButton smbConfirm;

  @NonNull
  public final TextView tvApplyCardType;

  @NonNull
  public final TextView tvChargePrice;

  @NonNull
  public final TextView tvParkLot;

  /**
   * Both stub fields hold the ViewStub placeholders. Once a stub is inflated it is removed from
   * the hierarchy, yet the field still points at the stub and not at the view that replaced it.
   */
  @NonNull
  public final ViewStub vsRechargeCustom;

  @NonNull
  public final ViewStub vsRechargeList;

  public ActivityParkApplyChargeCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull SubmitMaterialButton smbConfirm, @NonNull TextView tvApplyCardType,
      @NonNull TextView tvChargePrice, @NonNull TextView tvParkLot,
      @NonNull ViewStub vsRechargeCustom, @NonNull ViewStub vsRechargeList) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.smbConfirm = smbConfirm;
    this.tvApplyCardType = tvApplyCardType;
    this.tvChargePrice = tvChargePrice;
    this.tvParkLot = tvParkLot;
    this.vsRechargeCustom = vsRechargeCustom;
    this.vsRechargeList = vsRechargeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkApplyChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkApplyChargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind needs.
    // Attachment is done by hand afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_park_apply_charge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkApplyChargeCardBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a FrameLayout therefore throws
    // ClassCastException, not the missing-view exception.
    FrameLayout flContainer = (FrameLayout) rootView;
    // Always holds the id of the lookup in progress, so the exception below names the view that
    // failed.
    int id;
    // Lookups run in field order, and the first null breaks out. For example, if tv_charge_price
    // is absent, tv_park_lot and both stubs are never searched.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.smb_confirm;
      SubmitMaterialButton smbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (smbConfirm == null) {
        break missingId;
      }

      id = R.id.tv_apply_card_type;
      TextView tvApplyCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardType == null) {
        break missingId;
      }

      id = R.id.tv_charge_price;
      TextView tvChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePrice == null) {
        break missingId;
      }

      id = R.id.tv_park_lot;
      TextView tvParkLot = ViewBindings.findChildViewById(rootView, id);
      if (tvParkLot == null) {
        break missingId;
      }

      id = R.id.vs_recharge_custom;
      ViewStub vsRechargeCustom = ViewBindings.findChildViewById(rootView, id);
      if (vsRechargeCustom == null) {
        break missingId;
      }

      id = R.id.vs_recharge_list;
      ViewStub vsRechargeList = ViewBindings.findChildViewById(rootView, id);
      if (vsRechargeList == null) {
        break missingId;
      }

      return new ActivityParkApplyChargeCardBinding((FrameLayout) rootView, flContainer, llContainer,
          smbConfirm, tvApplyCardType, tvChargePrice, tvParkLot, vsRechargeCustom,
          vsRechargeList);
    }
    // The full name has package:type/entry form, for example
    // com.taltevo.android:id/vs_recharge_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
