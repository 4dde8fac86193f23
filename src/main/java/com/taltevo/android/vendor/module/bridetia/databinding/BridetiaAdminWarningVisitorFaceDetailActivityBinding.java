/*
 * Binds the bridetia_admin_warning_visitor_face_detail_activity layout, whose root is a
 * FrameLayout, to eleven typed child fields. These include two SubmitMaterialButton views, an
 * ImageView, a plain View and several TextViews. The inflate overloads build the tree and hand its
 * root to bind. bind checks each required id in a fixed order and constructs the binding only when
 * all eleven are found. Otherwise it throws a NullPointerException that names the first missing
 * id. All fields are final and set once, so the binding stays tied to the tree it was bound to.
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

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holding a binding keeps references to every bound view. Those views stay reachable for as long
 * as the binding itself does.
 */
public final class BridetiaAdminWarningVisitorFaceDetailActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitMaterialButton actionCheck;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final SubmitMaterialButton cancelWarning;

  /**
   * Declared as the base View type, so this lookup accepts whatever view class carries the divider
   * id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCaptureRecord;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvFaceId;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvRiskStatus;

  public BridetiaAdminWarningVisitorFaceDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitMaterialButton actionCheck, @NonNull LinearLayout avatarContainer,
      @NonNull LinearLayout buttonContainer, @NonNull SubmitMaterialButton cancelWarning,
      @NonNull View divider, @NonNull ImageView ivAvatar, @NonNull TextView tvCaptureRecord,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvFaceId, @NonNull TextView tvIdType,
      @NonNull TextView tvRiskStatus) {
    this.rootView = rootView;
    this.actionCheck = actionCheck;
    this.avatarContainer = avatarContainer;
    this.buttonContainer = buttonContainer;
    this.cancelWarning = cancelWarning;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.tvCaptureRecord = tvCaptureRecord;
    this.tvCheckStatus = tvCheckStatus;
    this.tvFaceId = tvFaceId;
    this.tvIdType = tvIdType;
    this.tvRiskStatus = tvRiskStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminWarningVisitorFaceDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent. The returned root has no parent-derived layout parameters
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminWarningVisitorFaceDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: addView below does the attaching, so that bind always
    // receives the layout's own FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.bridetia_admin_warning_visitor_face_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminWarningVisitorFaceDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still naming that view. This is
    // how the code after the block knows which view was missing.
    missingId: {
      // Lookups run in this fixed order. For instance, if action_check is present but
      // avatar_container is not, the exception names avatar_container and the remaining nine ids
      // are never checked.
      id = R.id.action_check;
      SubmitMaterialButton actionCheck = ViewBindings.findChildViewById(rootView, id);
      if (actionCheck == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel_warning;
      SubmitMaterialButton cancelWarning = ViewBindings.findChildViewById(rootView, id);
      if (cancelWarning == null) {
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

      id = R.id.tv_capture_record;
      TextView tvCaptureRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureRecord == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_face_id;
      TextView tvFaceId = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceId == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_risk_status;
      TextView tvRiskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The FrameLayout cast is the final
      // check on the root's type.
      return new BridetiaAdminWarningVisitorFaceDetailActivityBinding((FrameLayout) rootView,
          actionCheck, avatarContainer, buttonContainer, cancelWarning, divider, ivAvatar,
          tvCaptureRecord, tvCheckStatus, tvFaceId, tvIdType, tvRiskStatus);
    }
    // Resolves the saved int id to its resource name for the message. A binding is never returned
    // on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
