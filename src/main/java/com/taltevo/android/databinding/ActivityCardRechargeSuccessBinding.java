/*
 * Wraps the activity_card_recharge_success layout: a LinearLayout root holding a LinearLayout, a
 * submit button and five TextViews. Both inflate overloads route through bind. bind looks up the
 * seven children by id in field order. It constructs the binding only when all are present, and
 * otherwise throws an exception carrying the resource name of the first missing id.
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
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivityCardRechargeSuccessBinding implements ViewBinding {
  /**
   * Same view object that bind received, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llValidityPeriod;

  @NonNull
  public final SubmitMaterialButton smbBack;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardRechargeAmount;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvValidityPeriod;

  public ActivityCardRechargeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llValidityPeriod, @NonNull SubmitMaterialButton smbBack,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardRechargeAmount,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvTips,
      @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.llValidityPeriod = llValidityPeriod;
    this.smbBack = smbBack;
    this.tvCardNumber = tvCardNumber;
    this.tvCardRechargeAmount = tvCardRechargeAmount;
    this.tvPlateNumber = tvPlateNumber;
    this.tvTips = tvTips;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value even when the
    // caller asked to attach, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_card_recharge_success, parent, false);
    if (attachToParent) {
      // parent is dereferenced here without a check, so attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRechargeSuccessBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The first id checked. A miss here leaves id as R.id.ll_validity_period and skips every
      // later lookup.
      id = R.id.ll_validity_period;
      LinearLayout llValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llValidityPeriod == null) {
        break missingId;
      }

      // If smb_back exists but is not a SubmitMaterialButton, the assignment throws
      // ClassCastException before the null check runs.
      id = R.id.smb_back;
      SubmitMaterialButton smbBack = ViewBindings.findChildViewById(rootView, id);
      if (smbBack == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_recharge_amount;
      TextView tvCardRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      // tv_tips is checked sixth. For example, if only tv_tips and tv_validity_period are absent,
      // the exception reports tv_tips.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityCardRechargeSuccessBinding((LinearLayout) rootView, llValidityPeriod,
          smbBack, tvCardNumber, tvCardRechargeAmount, tvPlateNumber, tvTips, tvValidityPeriod);
    }
    // Looks up the resource name of the id that ended the block and puts it in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
