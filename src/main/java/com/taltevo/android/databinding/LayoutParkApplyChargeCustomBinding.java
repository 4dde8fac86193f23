/*
 * Binds a scrollable layout whose root is a ScrollView, exposing a LinearLayout detail container
 * and two TextViews as typed fields. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves the three children in declaration order and stops at the first one it cannot
 * find. That failure surfaces as a NullPointerException carrying the child's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * Unlike most sibling bindings, this root is a ScrollView, so getRoot returns ScrollView and bind
 * casts to it.
 */
public final class LayoutParkApplyChargeCustomBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout llRechargeDetail;

  @NonNull
  public final TextView tvApplyChargeCustomTip;

  @NonNull
  public final TextView tvPayMoney;

  public LayoutParkApplyChargeCustomBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llRechargeDetail, @NonNull TextView tvApplyChargeCustomTip,
      @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.llRechargeDetail = llRechargeDetail;
    this.tvApplyChargeCustomTip = tvApplyChargeCustomTip;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkApplyChargeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkApplyChargeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true, the view is added to parent
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_park_apply_charge_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkApplyChargeCustomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still naming
    // the missing view.
    missingId: {
      id = R.id.ll_recharge_detail;
      LinearLayout llRechargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeDetail == null) {
        break missingId;
      }

      // Reached only if ll_recharge_detail was found. Lookups are sequential, so the error always
      // names the earliest missing child in this order.
      id = R.id.tv_apply_charge_custom_tip;
      TextView tvApplyChargeCustomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyChargeCustomTip == null) {
        break missingId;
      }

      // The last lookup. When it succeeds, all three required children exist and construction can
      // proceed.
      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. The two TextView parameters share a
      // type, so swapping them would compile but bind the wrong views.
      return new LayoutParkApplyChargeCustomBinding((ScrollView) rootView, llRechargeDetail,
          tvApplyChargeCustomTip, tvPayMoney);
    }
    // Example: if tv_pay alone is absent, id equals R.id.tv_pay here and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
