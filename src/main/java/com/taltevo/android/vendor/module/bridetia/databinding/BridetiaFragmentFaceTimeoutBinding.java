/*
 * Binds the face_timeout layout: a LinearLayout root holding an image view, a finish button, a
 * pending-text view, and an included privacy-agreement section held as a nested binding. Both
 * inflate overloads build the view tree and end in bind. bind resolves blankpage_timeout,
 * btn_finish, the container, and tv_pending_text in that order. It wraps the container with
 * BridetiaLayoutFacePrivacyAgreementBinding.bind and returns the instance only when nothing is
 * missing.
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

public final class BridetiaFragmentFaceTimeoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView blankpageTimeout;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

  @NonNull
  public final TextView tvPendingText;

  public BridetiaFragmentFaceTimeoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blankpageTimeout, @NonNull MaterialButton btnFinish,
      @NonNull BridetiaLayoutFacePrivacyAgreementBinding privacyAgreementContainer,
      @NonNull TextView tvPendingText) {
    this.rootView = rootView;
    this.blankpageTimeout = blankpageTimeout;
    this.btnFinish = btnFinish;
    this.privacyAgreementContainer = privacyAgreementContainer;
    this.tvPendingText = tvPendingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentFaceTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentFaceTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and parent is used only for layout
    // params. The addView call below attaches the root when requested, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bridetia_fragment_face_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentFaceTimeoutBinding bind(@NonNull View rootView) {
    // Always equals the ID of the lookup in progress, so the exception after the block can report
    // exactly which view was not present.
    int id;
    missingId: {
      id = R.id.blankpage_timeout;
      // The search covers rootView's descendants, and the first ID that yields null stops all
      // further lookups.
      ImageView blankpageTimeout = ViewBindings.findChildViewById(rootView, id);
      if (blankpageTimeout == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_container;
      View privacyAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementContainer == null) {
        break missingId;
      }
      // Only the nested binding built from the container is kept; the raw View is passed in and
      // not stored.
      BridetiaLayoutFacePrivacyAgreementBinding binding_privacyAgreementContainer = BridetiaLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainer);

      id = R.id.tv_pending_text;
      TextView tvPendingText = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new BridetiaFragmentFaceTimeoutBinding((LinearLayout) rootView, blankpageTimeout,
          btnFinish, binding_privacyAgreementContainer, tvPendingText);
    }
    // If blankpage_timeout exists but btn_finish does not, id holds R.id.btn_finish, and
    // getResourceName turns it into the package:type/entry text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
