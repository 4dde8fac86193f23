/*
 * Binds the views of one QR configuration pager page. inflate builds the view tree from the
 * bridetia_viewpager_item_config_qr layout, and bind looks up each required child by id and wraps
 * them in one holder whose fields never change. bind stops at the first id it cannot find and
 * throws, so a layout edit that drops or renames any of these ids breaks every caller at bind
 * time.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaViewpagerItemConfigQrBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout refreshContainer;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidityPeriod;

  @NonNull
  public final ImageView ivBgQr;

  @NonNull
  public final ImageView ivQR;

  /**
   * Stores the given views as they are, without any checks; bind is the path that looks each one
   * up and rejects missing ones.
   */
  public BridetiaViewpagerItemConfigQrBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBgQr, @NonNull ImageView ivQR, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout refreshContainer, @NonNull TextView tvAuto,
      @NonNull TextView tvRefresh, @NonNull TextView tvTitle, @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.ivBgQr = ivBgQr;
    this.ivQR = ivQR;
    this.ivRefresh = ivRefresh;
    this.refreshContainer = refreshContainer;
    this.tvAuto = tvAuto;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaViewpagerItemConfigQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaViewpagerItemConfigQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; attaching is done by hand below, while parent still supplies
    // the layout params for the root.
    View root = inflater.inflate(R.layout.bridetia_viewpager_item_config_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaViewpagerItemConfigQrBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_bg_qr;
      // Only views inside rootView are searched, and lookups run in this order, so when several
      // views are missing the first one here is the one reported.
      ImageView ivBgQr = ViewBindings.findChildViewById(rootView, id);
      if (ivBgQr == null) {
        break missingId;
      }

      id = R.id.iv_QR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      LinearLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new BridetiaViewpagerItemConfigQrBinding((FrameLayout) rootView, ivBgQr, ivQR, ivRefresh,
          refreshContainer, tvAuto, tvRefresh, tvTitle, tvValidityPeriod);
    }
    // Reached only through a break; the numeric id becomes its full resource name, ending in id/
    // and the view's id name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
