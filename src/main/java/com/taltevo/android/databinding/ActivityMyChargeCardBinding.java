/*
 * Binds the activity_my_charge_card layout, whose root is a FrameLayout, to typed fields. One
 * field is a nested binding for an included empty-state layout. inflate builds the tree and defers
 * to bind, which resolves the children by id in order and throws on the first one that is absent.
 * The fields are final and set only in the constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityMyChargeCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAddCard;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This is a nested binding rather than a plain view, so the included layout's own children are
   * reachable through it.
   */
  @NonNull
  public final LayoutAddRechargeCardBinding llRechargeCardEmptyAdd;

  @NonNull
  public final RecyclerView rvList;

  public ActivityMyChargeCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAddCard,
      @NonNull LinearLayout llContainer, @NonNull LayoutAddRechargeCardBinding llRechargeCardEmptyAdd,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAddCard = ivAddCard;
    this.llContainer = llContainer;
    this.llRechargeCardEmptyAdd = llRechargeCardEmptyAdd;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_my_charge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChargeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root's own field comes from a cast
      // instead. flContainer and rootView end up as the same object, and no id is recorded for
      // this step.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_add_card;
      ImageView ivAddCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCard == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_recharge_card_empty_add;
      // The view is fetched as a plain View and null-checked before the nested bind, so that bind
      // is never handed null.
      View llRechargeCardEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeCardEmptyAdd == null) {
        break missingId;
      }
      LayoutAddRechargeCardBinding binding_llRechargeCardEmptyAdd = LayoutAddRechargeCardBinding.bind(llRechargeCardEmptyAdd);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityMyChargeCardBinding((FrameLayout) rootView, flContainer, ivAddCard,
          llContainer, binding_llRechargeCardEmptyAdd, rvList);
    }
    // id names the first child that was missing. For example, it holds R.id.ll_container when the
    // container LinearLayout is absent but iv_add_card was found. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
