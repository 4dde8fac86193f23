/*
 * Holds typed references to the views of the bridetia_fragment_face_uploaded layout, which has a
 * LinearLayout root. Both inflate overloads inflate the layout and hand its root to bind, and
 * callers may also call bind directly on a tree they already inflated. bind looks up each required
 * child by id in a fixed order and wraps the included privacy agreement view in its own binding.
 * It then either returns a fully populated instance or throws, naming the first id it could not
 * find.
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

public final class BridetiaFragmentFaceUploadedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnRetake;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Binding for the included privacy agreement layout, built by passing the found container view
   * to that binding's own bind, so the included layout's inner views are reached through this
   * field.
   */
  @NonNull
  public final BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

  @NonNull
  public final TextView tvSupportDoors;

  @NonNull
  public final TextView tvUploadTime;

  public BridetiaFragmentFaceUploadedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnRetake,
      @NonNull ImageView ivAvatar,
      @NonNull BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer,
      @NonNull TextView tvSupportDoors, @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRetake = btnRetake;
    this.ivAvatar = ivAvatar;
    this.privacyAgreementContainer = privacyAgreementContainer;
    this.tvSupportDoors = tvSupportDoors;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentFaceUploadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentFaceUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // deferring attachment; when attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.bridetia_fragment_face_uploaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentFaceUploadedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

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
      View privacyAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementContainer == null) {
        break missingId;
      }
      // If the included layout's own children are missing, the nested bind throws with its own
      // missing id before tv_support_doors is ever checked.
      BridetiaLayoutFacePrivacyAgreementBinding bindingPrivacyAgreementContainer = BridetiaLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainer);

      id = R.id.tv_support_doors;
      TextView tvSupportDoors = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDoors == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new BridetiaFragmentFaceUploadedBinding((LinearLayout) rootView, btnDelete, btnRetake,
          ivAvatar, bindingPrivacyAgreementContainer, tvSupportDoors, tvUploadTime);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // iv_avatar is absent, the message names iv_avatar even though both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
