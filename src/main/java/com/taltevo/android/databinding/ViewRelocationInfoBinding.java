/*
 * Binds the relocation-info layout to typed view references so callers can read and fill its text,
 * QR image and list views without looking up IDs by hand. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an existing root to bind
 * directly. bind looks up 28 descendants of the root one by one, stores them in final fields
 * through the constructor, and fails at the first missing ID. The root must be a RelativeLayout,
 * because bind casts it to that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * Each instance is immutable: every field is set once in the constructor and points into one
 * inflated view tree.
 */
public final class ViewRelocationInfoBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; getRoot returns it so callers can
   * add it to a parent or set it as content.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyNameContainer;

  @NonNull
  public final LinearLayout companyAddressContainer;

  @NonNull
  public final LinearLayout companyNameContainer;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout llHeadContainer;

  @NonNull
  public final LinearLayout llImageGoodsSum;

  @NonNull
  public final LinearLayout llReleaseImageGoods;

  @NonNull
  public final LinearLayout llReleaseTextGoods;

  @NonNull
  public final LinearLayout moveTimeContainer;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final LinearLayout remarksContainer;

  @NonNull
  public final RelativeLayout rlQrContainer;

  /**
   * This class sets no adapter or layout manager on the list, so callers must attach both before
   * it shows any rows.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Declared as a plain View, so any view class placed under status_background in the layout binds
   * without a cast.
   */
  @NonNull
  public final View statusBackground;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyAddressTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGoodsTextSum;

  @NonNull
  public final TextView tvImageGoodsSum;

  @NonNull
  public final TextView tvMoveTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQrTitle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRequestNo;

  @NonNull
  public final TextView tvShareQr;

  @NonNull
  public final TextView tvTextGoodsList;

  public ViewRelocationInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyNameContainer, @NonNull LinearLayout companyAddressContainer,
      @NonNull LinearLayout companyNameContainer, @NonNull ImageView imgQr,
      @NonNull LinearLayout llHeadContainer, @NonNull LinearLayout llImageGoodsSum,
      @NonNull LinearLayout llReleaseImageGoods, @NonNull LinearLayout llReleaseTextGoods,
      @NonNull LinearLayout moveTimeContainer, @NonNull LinearLayout phoneContainer,
      @NonNull LinearLayout remarksContainer, @NonNull RelativeLayout rlQrContainer,
      @NonNull RecyclerView rvList, @NonNull View statusBackground, @NonNull TextView tvApplyName,
      @NonNull TextView tvApplyTime, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyAddressTitle, @NonNull TextView tvCompanyName,
      @NonNull TextView tvGoodsTextSum, @NonNull TextView tvImageGoodsSum,
      @NonNull TextView tvMoveTime, @NonNull TextView tvPhone, @NonNull TextView tvQrTitle,
      @NonNull TextView tvRemarks, @NonNull TextView tvRequestNo, @NonNull TextView tvShareQr,
      @NonNull TextView tvTextGoodsList) {
    this.rootView = rootView;
    this.applyNameContainer = applyNameContainer;
    this.companyAddressContainer = companyAddressContainer;
    this.companyNameContainer = companyNameContainer;
    this.imgQr = imgQr;
    this.llHeadContainer = llHeadContainer;
    this.llImageGoodsSum = llImageGoodsSum;
    this.llReleaseImageGoods = llReleaseImageGoods;
    this.llReleaseTextGoods = llReleaseTextGoods;
    this.moveTimeContainer = moveTimeContainer;
    this.phoneContainer = phoneContainer;
    this.remarksContainer = remarksContainer;
    this.rlQrContainer = rlQrContainer;
    this.rvList = rvList;
    this.statusBackground = statusBackground;
    this.tvApplyName = tvApplyName;
    this.tvApplyTime = tvApplyTime;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAddressTitle = tvCompanyAddressTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvGoodsTextSum = tvGoodsTextSum;
    this.tvImageGoodsSum = tvImageGoodsSum;
    this.tvMoveTime = tvMoveTime;
    this.tvPhone = tvPhone;
    this.tvQrTitle = tvQrTitle;
    this.tvRemarks = tvRemarks;
    this.tvRequestNo = tvRequestNo;
    this.tvShareQr = tvShareQr;
    this.tvTextGoodsList = tvTextGoodsList;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params for, so the layout_*
   * attributes on the layout's root are dropped until the view is added somewhere.
   */
  @NonNull
  public static ViewRelocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root even if attachToParent is false.
   */
  @NonNull
  public static ViewRelocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here so the inflater returns the layout's own root rather
    // than the parent, which bind needs in order to search that root.
    View root = inflater.inflate(R.layout.view_relocation_info, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each required ID among the root's descendants in a fixed order and returns a binding
   * only if all are found; a view whose type differs from its field throws ClassCastException at
   * the cast.
   */
  @NonNull
  public static ViewRelocationInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Any break jumps past the return to the error code below; finishing the block always returns,
    // so the throw runs only after a failed lookup.
    missingId: {
      // The order of lookups decides which ID is reported: if phone_container and tv_phone are
      // both missing, the error names phone_container because it is checked first.
      id = R.id.apply_name_container;
      LinearLayout applyNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyNameContainer == null) {
        break missingId;
      }

      id = R.id.company_address_container;
      LinearLayout companyAddressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyAddressContainer == null) {
        break missingId;
      }

      id = R.id.company_name_container;
      LinearLayout companyNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyNameContainer == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.ll_head_container;
      LinearLayout llHeadContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeadContainer == null) {
        break missingId;
      }

      id = R.id.ll_image_goods_sum;
      LinearLayout llImageGoodsSum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImageGoodsSum == null) {
        break missingId;
      }

      id = R.id.ll_release_image_goods;
      LinearLayout llReleaseImageGoods = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReleaseImageGoods == null) {
        break missingId;
      }

      id = R.id.ll_release_text_goods;
      LinearLayout llReleaseTextGoods = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReleaseTextGoods == null) {
        break missingId;
      }

      id = R.id.move_time_container;
      LinearLayout moveTimeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moveTimeContainer == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.remarks_container;
      LinearLayout remarksContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (remarksContainer == null) {
        break missingId;
      }

      id = R.id.rl_qr_container;
      RelativeLayout rlQrContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlQrContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_background;
      View statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_address_title;
      TextView tvCompanyAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_goods_text_sum;
      TextView tvGoodsTextSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTextSum == null) {
        break missingId;
      }

      id = R.id.tv_image_goods_sum;
      TextView tvImageGoodsSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImageGoodsSum == null) {
        break missingId;
      }

      id = R.id.tv_move_time;
      TextView tvMoveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoveTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qr_title;
      TextView tvQrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQrTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_request_no;
      TextView tvRequestNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNo == null) {
        break missingId;
      }

      id = R.id.tv_share_qr;
      TextView tvShareQr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareQr == null) {
        break missingId;
      }

      id = R.id.tv_text_goods_list;
      TextView tvTextGoodsList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextGoodsList == null) {
        break missingId;
      }

      // Casts the root itself; a root of any other type throws ClassCastException here, after all
      // 28 lookups have succeeded.
      return new ViewRelocationInfoBinding((RelativeLayout) rootView, applyNameContainer,
          companyAddressContainer, companyNameContainer, imgQr, llHeadContainer, llImageGoodsSum,
          llReleaseImageGoods, llReleaseTextGoods, moveTimeContainer, phoneContainer,
          remarksContainer, rlQrContainer, rvList, statusBackground, tvApplyName, tvApplyTime,
          tvCompanyAddress, tvCompanyAddressTitle, tvCompanyName, tvGoodsTextSum, tvImageGoodsSum,
          tvMoveTime, tvPhone, tvQrTitle, tvRemarks, tvRequestNo, tvShareQr, tvTextGoodsList);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form such as one
    // ending in id/tv_phone, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
