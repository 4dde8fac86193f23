/*
 * Resolves the child views of a dialog layout with a LinearLayout root and exposes them as final
 * typed fields. inflate() builds the tree and always delegates to bind(), so both entry points
 * share one validation path. bind() walks the IDs in alphabetical field order and returns only
 * when every one resolves; otherwise it throws naming the first missing ID. Fields are assigned
 * once in the constructor and never reassigned.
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
 * View references for the bridetia_admin_face_entry_user_info_dialog layout. All twelve child views
 * are non-null once bind() returns.
 */
public final class BridetiaAdminFaceEntryUserInfoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnCancel;

  @NonNull
  public final SubmitMaterialButton btnContinue;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View dashDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final TextView tvApartmentTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhotoStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Public, so it can be called directly, but it does no checks of its own; only bind() passes
   * arguments that were all found under one root view.
   */
  public BridetiaAdminFaceEntryUserInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton btnCancel, @NonNull SubmitMaterialButton btnContinue,
      @NonNull LinearLayout buttonContainer, @NonNull View dashDivider, @NonNull View divider,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCancel, @NonNull TextView tvApartment,
      @NonNull TextView tvApartmentTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPhotoStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.buttonContainer = buttonContainer;
    this.dashDivider = dashDivider;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.tvApartment = tvApartment;
    this.tvApartmentTitle = tvApartmentTitle;
    this.tvPhone = tvPhone;
    this.tvPhotoStatus = tvPhotoStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminFaceEntryUserInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminFaceEntryUserInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload the parent is null and attachToParent false, so the root is
    // returned detached and without parent-derived layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bridetia_admin_face_entry_user_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminFaceEntryUserInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches, and breaks on null; a layout missing both btn_cancel and
    // tv_user_name reports btn_cancel, the first in this order.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById returns a value typed by the assignment target, so a view with this ID
      // but a different class fails with a ClassCastException, not through the missing-view path.
      SubmitMaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      SubmitMaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.dash_divider;
      View dashDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_apartment;
      TextView tvApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tv_apartment_title;
      TextView tvApartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_photo_status;
      TextView tvPhotoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a lookup; a different root type throws
      // ClassCastException here, after all the children were found.
      return new BridetiaAdminFaceEntryUserInfoDialogBinding((LinearLayout) rootView, btnCancel,
          btnContinue, buttonContainer, dashDivider, divider, ivAvatar, ivCancel, tvApartment,
          tvApartmentTitle, tvPhone, tvPhotoStatus, tvUserName);
    }
    // Runs only after a break, with id still holding the failed lookup; getResourceName yields a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
