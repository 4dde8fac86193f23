/*
 * Binds the face_processing layout: a LinearLayout root, a refresh button, an avatar image, a
 * pending-text view, and an included privacy-agreement section exposed as a nested binding.
 * inflate produces the view tree and passes it to bind. bind searches for each required child in a
 * fixed order, delegates the included section to BridetiaLayoutFacePrivacyAgreementBinding.bind,
 * and constructs the instance once all four lookups succeed. A missing child makes it throw with
 * the child's resource name.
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

public final class BridetiaFragmentFaceProcessingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

  @NonNull
  public final TextView tvPendingText;

  public BridetiaFragmentFaceProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull ImageView ivAvatar,
      @NonNull BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer,
      @NonNull TextView tvPendingText) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivAvatar = ivAvatar;
    this.privacyAgreementContainer = privacyAgreementContainer;
    this.tvPendingText = tvPendingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentFaceProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentFaceProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; parent serves only to create layout params. The
    // explicit addView below attaches it when requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.bridetia_fragment_face_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentFaceProcessingBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it points at the view that could not
    // be found.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_container;
      // This lookup is kept as a View because the field stores the nested binding, not the
      // container itself.
      View privacyAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementContainer == null) {
        break missingId;
      }
      // The nested bind runs between the container lookup and the tv_pending_text lookup, so any
      // exception from it comes first.
      BridetiaLayoutFacePrivacyAgreementBinding binding_privacyAgreementContainer = BridetiaLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainer);

      id = R.id.tv_pending_text;
      TextView tvPendingText = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new BridetiaFragmentFaceProcessingBinding((LinearLayout) rootView, btnRefresh, ivAvatar,
          binding_privacyAgreementContainer, tvPendingText);
    }
    // For example, with btn_refresh, iv_avatar and the container all found but tv_pending_text
    // missing, id is R.id.tv_pending_text, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
