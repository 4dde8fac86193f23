/*
 * Binds the photo_delete_fail layout: a LinearLayout root holding a retake button, an avatar
 * image, a support text view and an included privacy-agreement section. That section is exposed
 * through its own binding object rather than as a raw view. inflate builds the tree and hands it
 * to bind. bind looks up the children in a fixed order, delegates the included section to
 * BridetiaLayoutFacePrivacyAgreementBinding.bind, and creates the instance only when every lookup
 * succeeds.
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

public final class BridetiaFragmentFacePhotoDeleteFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRetake;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

  @NonNull
  public final TextView tvSupportDoors;

  public BridetiaFragmentFacePhotoDeleteFailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRetake, @NonNull ImageView ivAvatar,
      @NonNull BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer,
      @NonNull TextView tvSupportDoors) {
    this.rootView = rootView;
    this.btnRetake = btnRetake;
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
  public static BridetiaFragmentFacePhotoDeleteFailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentFacePhotoDeleteFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. addView below does the
    // attaching when asked, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.bridetia_fragment_face_photo_delete_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentFacePhotoDeleteFailBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the exception after the labeled block can name
    // whichever view was absent.
    int id;
    missingId: {
      id = R.id.btn_retake;
      MaterialButton btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_container;
      // Looked up as a plain View because only the binding built from it on the next step is
      // stored in a field.
      View privacyAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementContainer == null) {
        break missingId;
      }
      // The nested bind is called before tv_support_doors is looked up, so any exception it throws
      // surfaces before that lookup.
      BridetiaLayoutFacePrivacyAgreementBinding binding_privacyAgreementContainer = BridetiaLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainer);

      id = R.id.tv_support_doors;
      TextView tvSupportDoors = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDoors == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the found views and the nested binding go straight
      // into the fields.
      return new BridetiaFragmentFacePhotoDeleteFailBinding((LinearLayout) rootView, btnRetake,
          ivAvatar, binding_privacyAgreementContainer, tvSupportDoors);
    }
    // If btn_retake and iv_avatar resolve but privacy_agreement_container does not, id still holds
    // R.id.privacy_agreement_container, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
