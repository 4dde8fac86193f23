/*
 * Binds the upload_error_by_user layout: a LinearLayout root, an upload button, an avatar image,
 * an error-tips text view, and an included privacy-agreement section held as a nested binding. The
 * inflate overloads build the view tree and delegate to bind. bind finds btn_upload, iv_avatar,
 * the container, and tv_error_tips in that order, and wraps the container with
 * BridetiaLayoutFacePrivacyAgreementBinding.bind. It returns the instance only when all four
 * lookups succeed, and throws at the first one that fails.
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

public final class BridetiaFragmentFaceUploadErrorByUserBinding implements ViewBinding {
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

  public BridetiaFragmentFaceUploadErrorByUserBinding(@NonNull LinearLayout rootView,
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
  public static BridetiaFragmentFaceUploadErrorByUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentFaceUploadErrorByUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; parent contributes only layout params. The explicit
    // addView attaches the root on request, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.bridetia_fragment_face_upload_error_by_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentFaceUploadErrorByUserBinding bind(@NonNull View rootView) {
    // Holds the ID of whichever lookup is running, which is how the message after the labeled
    // block identifies the missing view.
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
      // Returns null if no descendant of rootView has this ID, and that skips straight to the
      // exception.
      View privacyAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementContainer == null) {
        break missingId;
      }
      // Only this nested binding, not the raw container view, is stored in
      // privacyAgreementContainer.
      BridetiaLayoutFacePrivacyAgreementBinding binding_privacyAgreementContainer = BridetiaLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainer);

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new BridetiaFragmentFaceUploadErrorByUserBinding((LinearLayout) rootView, btnUpload,
          ivAvatar, binding_privacyAgreementContainer, tvErrorTips);
    }
    // For example, with btn_upload found but iv_avatar missing, id is R.id.iv_avatar, and the
    // message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
