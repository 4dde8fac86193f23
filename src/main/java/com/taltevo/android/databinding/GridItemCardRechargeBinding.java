/*
 * Binds the grid_item_card_recharge layout: a LinearLayout root and eight descendants held as
 * final fields, namely two ImageViews, a LinearLayout, a RelativeLayout and four TextViews.
 * inflate builds the tree and calls bind. bind looks up all eight by id in a fixed order and
 * either returns a complete binding or throws an exception naming the first absent view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class GridItemCardRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRateName;

  @NonNull
  public final TextView tvValidityPeriod;

  public GridItemCardRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
      @NonNull ImageView imgDiscount, @NonNull LinearLayout llPrice,
      @NonNull TextView originalPrice, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvPrice, @NonNull TextView tvRateName,
      @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.flag = flag;
    this.imgDiscount = imgDiscount;
    this.llPrice = llPrice;
    this.originalPrice = originalPrice;
    this.rlContainer = rlContainer;
    this.tvPrice = tvPrice;
    this.tvRateName = tvRateName;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attaching is done below. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.grid_item_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemCardRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares this block: a null result breaks to the code after it, with id still set
    // to the view that was missing. With flag and img_discount present but ll_price absent, for
    // example, the message names ll_price.
    missingId: {
      id = R.id.flag;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when nothing matches, which is what makes the break checks work.
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.img_discount;
      ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate_name;
      TextView tvRateName = ViewBindings.findChildViewById(rootView, id);
      if (tvRateName == null) {
        break missingId;
      }

      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      // Reached only once all eight lookups have succeeded. The root is cast, so a root that is
      // not a LinearLayout throws ClassCastException instead.
      return new GridItemCardRechargeBinding((LinearLayout) rootView, flag, imgDiscount, llPrice,
          originalPrice, rlContainer, tvPrice, tvRateName, tvValidityPeriod);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
