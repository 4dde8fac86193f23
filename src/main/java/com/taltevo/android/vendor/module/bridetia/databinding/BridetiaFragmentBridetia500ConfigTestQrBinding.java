/*
 * Produces the binding for the 500 config test QR screen, whose root is a LinearLayout. Both
 * inflate overloads reach bind, which resolves iv_QR, iv_refresh, refresh_container, tv_auto,
 * tv_qr_name and tv_refresh in that order and throws NullPointerException on the first absent one.
 * No field aliases the root here: every field besides rootView comes from a lookup.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the bridetia_fragment_bridetia_500_config_test_qr layout; all six children are required and
 * looked up by id.
 */
public final class BridetiaFragmentBridetia500ConfigTestQrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout refreshContainer;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvQrName;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Keeps the references exactly as given, with no null checks of its own.
   */
  public BridetiaFragmentBridetia500ConfigTestQrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQR, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout refreshContainer, @NonNull TextView tvAuto,
      @NonNull TextView tvQrName, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivQR = ivQR;
    this.ivRefresh = ivRefresh;
    this.refreshContainer = refreshContainer;
    this.tvAuto = tvAuto;
    this.tvQrName = tvQrName;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentBridetia500ConfigTestQrBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentBridetia500ConfigTestQrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bridetia_fragment_bridetia_500_config_test_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentBridetia500ConfigTestQrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Breaking out leaves id at the failed lookup; for instance, a layout lacking both tv_auto and
    // tv_refresh reports tv_auto, because tv_auto is tried fourth and tv_refresh sixth.
    missingId: {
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

      id = R.id.tv_qr_name;
      TextView tvQrName = ViewBindings.findChildViewById(rootView, id);
      if (tvQrName == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast is the last check, so a root that is not a LinearLayout throws ClassCastException
      // only after all six lookups succeed.
      return new BridetiaFragmentBridetia500ConfigTestQrBinding((LinearLayout) rootView, ivQR, ivRefresh,
          refreshContainer, tvAuto, tvQrName, tvRefresh);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
