/*
 * Wraps bridetia_layout_face_privacy_agreement, whose whole layout is a single TextView. inflate
 * creates it and bind only casts it, so no child lookup can fail.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaLayoutFacePrivacyAgreementBinding implements ViewBinding {
  /**
   * Same object as tvFaceAgreement; both fields reference the inflated root.
   */
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvFaceAgreement;

  public BridetiaLayoutFacePrivacyAgreementBinding(@NonNull TextView rootView,
      @NonNull TextView tvFaceAgreement) {
    this.rootView = rootView;
    this.tvFaceAgreement = tvFaceAgreement;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutFacePrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutFacePrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_layout_face_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutFacePrivacyAgreementBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the agreement text view; a root of another type fails with
    // ClassCastException instead of a missing-view error.
    TextView tvFaceAgreement = (TextView) rootView;

    return new BridetiaLayoutFacePrivacyAgreementBinding((TextView) rootView, tvFaceAgreement);
  }
}
