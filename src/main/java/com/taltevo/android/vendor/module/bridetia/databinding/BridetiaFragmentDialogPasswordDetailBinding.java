/*
 * Wraps an inflated bridetia_fragment_dialog_password_detail tree, giving typed access to a submit
 * button, two image views, two inner LinearLayouts, four text views and the LinearLayout root.
 * Both inflate overloads route to bind. bind resolves the nine children in a fixed order under
 * rootView and stops at the first absent id. At that point it throws a NullPointerException
 * carrying the id's resource name, so a binding is never returned half-filled.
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

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_fragment_dialog_password_detail; all nine child views are required, and any
 * missing one makes bind() throw.
 */
public final class BridetiaFragmentDialogPasswordDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnRefresh;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final LinearLayout refreshContainer;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvShowOriginalPwd;

  @NonNull
  public final TextView tvTips;

  public BridetiaFragmentDialogPasswordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton btnRefresh, @NonNull ImageView ivCancel,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout passwordContainer,
      @NonNull LinearLayout refreshContainer, @NonNull TextView tvAuto,
      @NonNull TextView tvRefresh, @NonNull TextView tvShowOriginalPwd, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivCancel = ivCancel;
    this.ivRefresh = ivRefresh;
    this.passwordContainer = passwordContainer;
    this.refreshContainer = refreshContainer;
    this.tvAuto = tvAuto;
    this.tvRefresh = tvRefresh;
    this.tvShowOriginalPwd = tvShowOriginalPwd;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that uses no parent and does not attach.
   */
  @NonNull
  public static BridetiaFragmentDialogPasswordDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentDialogPasswordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so parent only shapes the root's layout params. When
    // attachToParent is true the root is added afterwards, and that step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bridetia_fragment_dialog_password_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentDialogPasswordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it runs, so a break out of this block carries the id of the
    // first child not found.
    missingId: {
      id = R.id.btn_refresh;
      // findChildViewById is generic, so the view with this id must really be a
      // SubmitMaterialButton. Otherwise the assignment throws ClassCastException instead of taking
      // the missing-id path.
      SubmitMaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.password_container;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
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

      id = R.id.tv_show_original_pwd;
      TextView tvShowOriginalPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOriginalPwd == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast happens last, after every child lookup has succeeded.
      return new BridetiaFragmentDialogPasswordDetailBinding((LinearLayout) rootView, btnRefresh,
          ivCancel, ivRefresh, passwordContainer, refreshContainer, tvAuto, tvRefresh,
          tvShowOriginalPwd, tvTips);
    }
    // For example, if all lookups through tv_refresh succeed but tv_show_original_pwd is absent,
    // id is R.id.tv_show_original_pwd and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
