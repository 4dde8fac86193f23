/*
 * Wraps the reset view tree with a ConstraintLayout root. inflate() builds the tree and calls
 * bind(), which looks up six ids below the root in fixed order and throws at the first one absent.
 * Only when all six are found are the views stored in the final fields, and getRoot() returns the
 * root for use as the screen's content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.lihang.ShadowLayout;

/**
 * Binds the views of the bridetia_admin_500_activity_reset layout, which holds the QR image and
 * refresh controls.
 */
public final class BridetiaAdmin500ActivityResetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Typed as the library's ShadowLayout, so the view with this id must be that class, or bind()
   * throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout qrContainer;

  @NonNull
  public final LinearLayout refreshContainer;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Takes views positionally; ivQR and ivRefresh share a type, as do tvAuto and tvRefresh, so
   * swapping arguments would compile and bind the wrong views.
   */
  public BridetiaAdmin500ActivityResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQR, @NonNull ImageView ivRefresh, @NonNull ShadowLayout qrContainer,
      @NonNull LinearLayout refreshContainer, @NonNull TextView tvAuto,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivQR = ivQR;
    this.ivRefresh = ivRefresh;
    this.qrContainer = qrContainer;
    this.refreshContainer = refreshContainer;
    this.tvAuto = tvAuto;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdmin500ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the reset layout and binds it, attaching to parent only when asked.
   */
  @NonNull
  public static BridetiaAdmin500ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.bridetia_admin_500_activity_reset, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all six ids below rootView and a ConstraintLayout root; any other outcome throws rather
   * than returning a partial binding.
   */
  @NonNull
  public static BridetiaAdmin500ActivityResetBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its id.
    int id;
    // Each failed check breaks out with id set to the id just tried, so the message names the
    // first missing view.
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

      id = R.id.qr_container;
      ShadowLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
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

      // The root is cast only here, after every lookup, so a wrong root type shows up as
      // ClassCastException only once all children were found.
      return new BridetiaAdmin500ActivityResetBinding((ConstraintLayout) rootView, ivQR, ivRefresh,
          qrContainer, refreshContainer, tvAuto, tvRefresh);
    }
    // Resolves the failed numeric id to its resource name, for example one ending in
    // id/tv_refresh, for the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
