/*
 * Binds the photo_delete_success layout: a LinearLayout root with a button, an avatar image, a
 * support text view, and an included privacy-agreement section held as a nested binding. The
 * inflate overloads create the view tree and funnel into bind. bind finds each required child by
 * ID in a fixed order, wraps the included section with
 * BridetiaLayoutFacePrivacyAgreementBinding.bind, and returns a populated instance. The first
 * child it cannot find makes it throw instead.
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

public final class BridetiaFragmentFacePhotoDeleteSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnKnow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

  @NonNull
  public final TextView tvSupportDoors;

  public BridetiaFragmentFacePhotoDeleteSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnKnow, @NonNull ImageView ivAvatar,
      @NonNull BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer,
      @NonNull TextView tvSupportDoors) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.ivAvatar = ivAvatar;
    this.privacyAgreementContainer = privacyAgreementContainer;
    this.tvSupportDoors = tvSupportDoors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentFacePhotoDeleteSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload uses no parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentFacePhotoDeleteSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; parent is passed only for layout params. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.bridetia_fragment_face_photo_delete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentFacePhotoDeleteSuccessBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always identifies the view whose absence caused a break out of
    // the block.
    int id;
    missingId: {
      id = R.id.btn_know;
      MaterialButton btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_container;
      View privacyAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of rootView carries this ID, which sends control to the
      // exception below.
      if (privacyAgreementContainer == null) {
        break missingId;
      }
      // The raw container view is handed to the nested binding, and only that binding is kept in
      // the field.
      BridetiaLayoutFacePrivacyAgreementBinding binding_privacyAgreementContainer = BridetiaLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainer);

      id = R.id.tv_support_doors;
      TextView tvSupportDoors = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDoors == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new BridetiaFragmentFacePhotoDeleteSuccessBinding((LinearLayout) rootView, btnKnow,
          ivAvatar, binding_privacyAgreementContainer, tvSupportDoors);
    }
    // For example, when btn_know is present but iv_avatar is not, id equals R.id.iv_avatar, and
    // the NullPointerException message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
