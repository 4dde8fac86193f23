/*
 * Wraps an inflated bridetia_fragment_face_not_auth tree, exposing an avatar image view and an
 * included layout as its own nested binding under a LinearLayout root. The inflate overloads route
 * to bind. bind finds the avatar and the include's root by id, binds the include, and then builds
 * this binding. Each missing id is reported through the same exception path.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_fragment_face_not_auth; privacyAgreementContainer is exposed as a nested
 * binding rather than a plain view.
 */
public final class BridetiaFragmentFaceNotAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

  public BridetiaFragmentFaceNotAuthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.privacyAgreementContainer = privacyAgreementContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentFaceNotAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentFaceNotAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_fragment_face_not_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentFaceNotAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_container;
      // The include's root is fetched as a plain View, since only the nested binding below needs
      // its concrete type.
      View privacyAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementContainer == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, so that binding's own lookups run
      // under it. Any exception thrown inside this bind is not caught here and leaves bind
      // unchanged.
      BridetiaLayoutFacePrivacyAgreementBinding binding = BridetiaLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainer);

      return new BridetiaFragmentFaceNotAuthBinding((LinearLayout) rootView, ivAvatar, binding);
    }
    // id holds iv_avatar or privacy_agreement_container, whichever lookup failed first. A failure
    // inside the nested bind does not reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
