/*
 * Binds the upload_error_by_admin layout: a LinearLayout root with an upload button, an avatar
 * image, an error-tips text view, and an included privacy-agreement section exposed as a nested
 * binding. inflate creates the tree and passes it to bind. bind checks for each required child in
 * a fixed order, converts the included section with
 * BridetiaLayoutFacePrivacyAgreementBinding.bind, and constructs the instance after every lookup
 * has succeeded. Any missing child ends binding with a NullPointerException.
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
import com.google.android.material.button.MaterialButton;

public final class BridetiaFragmentFaceUploadErrorByAdminBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

  @NonNull
  public final TextView tvErrorTips;

  public BridetiaFragmentFaceUploadErrorByAdminBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull ImageView ivAvatar,
      @NonNull BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer,
      @NonNull TextView tvErrorTips) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.ivAvatar = ivAvatar;
    this.privacyAgreementContainer = privacyAgreementContainer;
    this.tvErrorTips = tvErrorTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentFaceUploadErrorByAdminBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentFaceUploadErrorByAdminBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only shapes the root's layout params.
    // Attachment happens via addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bridetia_fragment_face_upload_error_by_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentFaceUploadErrorByAdminBinding bind(@NonNull View rootView) {
    // Updated before each search so that a break leaves it naming the view that failed to resolve.
    int id;
    missingId: {
      id = R.id.btn_upload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_container;
      // The container is fetched as a generic View because the field holds the binding built from
      // it, not the view.
      View privacyAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementContainer == null) {
        break missingId;
      }
      // The nested bind is called before tv_error_tips is searched for, so any exception it throws
      // takes precedence.
      BridetiaLayoutFacePrivacyAgreementBinding binding_privacyAgreementContainer = BridetiaLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainer);

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new BridetiaFragmentFaceUploadErrorByAdminBinding((LinearLayout) rootView, btnUpload,
          ivAvatar, binding_privacyAgreementContainer, tvErrorTips);
    }
    // For example, if every view but tv_error_tips resolves, id is R.id.tv_error_tips, and its
    // resource name is concatenated onto the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
