/*
 * Wraps the activity_card_recharge layout: a FrameLayout root holding a confirm button, two
 * LinearLayouts, a RecyclerView and two TextViews. Inflation delegates to bind. bind looks the
 * children up by id in field order, except the container field, which it takes from the root
 * itself. It returns a binding only after every lookup succeeds, and otherwise throws naming the
 * first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ActivityCardRechargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  /**
   * Not a separate child: bind fills this from the root cast to FrameLayout, so it and rootView
   * are the same object.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRechargeContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvChargePrice;

  @NonNull
  public final TextView tvTips;

  public ActivityCardRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitMaterialButton btnConfirm, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llRechargeContainer,
      @NonNull RecyclerView rvList, @NonNull TextView tvChargePrice, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.llRechargeContainer = llRechargeContainer;
    this.rvList = rvList;
    this.tvChargePrice = tvChargePrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view, since a true here would hand back parent
    // and bind would search parent's tree instead.
    View root = inflater.inflate(R.layout.activity_card_recharge, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRechargeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // btn_confirm is checked before anything else, so when several views are missing the
      // exception names btn_confirm.
      id = R.id.btn_confirm;
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Sits between lookups but cannot fail on null. It can only fail with ClassCastException if
      // the root is not a FrameLayout, and in that case the message never names an id.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_recharge_container;
      LinearLayout llRechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeContainer == null) {
        break missingId;
      }

      // A view under rv_list that is not a RecyclerView fails on this assignment with
      // ClassCastException, not with the missing-view message.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_charge_price;
      TextView tvChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point. The root is passed both as rootView and
      // as flContainer.
      return new ActivityCardRechargeBinding((FrameLayout) rootView, btnConfirm, flContainer,
          llContainer, llRechargeContainer, rvList, tvChargePrice, tvTips);
    }
    // The id left in the variable is the one that broke out of the block, and its resource name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
