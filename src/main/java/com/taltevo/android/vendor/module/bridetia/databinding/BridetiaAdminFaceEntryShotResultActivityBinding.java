/*
 * Turns an inflated layout into a set of typed view fields for the code that drives it. inflate()
 * creates the view tree and passes it to bind(). bind() checks six IDs in a fixed order and either
 * returns a fully populated instance or throws, so callers never receive a partial binding.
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
import com.google.android.material.button.MaterialButton;

/**
 * View references for the bridetia_admin_face_entry_shot_result_activity layout. All six child views
 * are required, so a layout edit that drops or renames one makes bind() throw at runtime.
 */
public final class BridetiaAdminFaceEntryShotResultActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUploadNext;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvUserInfo;

  public BridetiaAdminFaceEntryShotResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUploadNext, @NonNull LinearLayout buttonContainer,
      @NonNull View divider, @NonNull ImageView ivAvatar, @NonNull TextView tvResultTips,
      @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.btnUploadNext = btnUploadNext;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.tvResultTips = tvResultTips;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminFaceEntryShotResultActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminFaceEntryShotResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take layout params from that
    // parent while keeping the attach step in this method; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.bridetia_admin_face_entry_shot_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminFaceEntryShotResultActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so if both iv_avatar and tv_user_info were removed, only
    // iv_avatar is reported, and the second gap shows up once the first is restored.
    missingId: {
      id = R.id.btn_upload_next;
      MaterialButton btnUploadNext = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadNext == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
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

      id = R.id.tv_result_tips;
      TextView tvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error below.
      return new BridetiaAdminFaceEntryShotResultActivityBinding((ConstraintLayout) rootView,
          btnUploadNext, buttonContainer, divider, ivAvatar, tvResultTips, tvUserInfo);
    }
    // getResourceName turns the int ID into its package:type/name form for a readable message,
    // which is then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
