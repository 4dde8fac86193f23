/*
 * Inflates or adopts a screen with a ConstraintLayout root, two MaterialButtons, an image and two
 * text views, and keeps each as a final field. Both inflate overloads end in bind, the only method
 * here that builds an instance. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first missing id. A returned binding therefore always has all
 * five children from the same tree.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds layout bridetia_activity_accesscontrol_authorizeresult, with a ConstraintLayout root and
 * five required children.
 */
public final class BridetiaActivityAccesscontrolAuthorizeresultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView tvAuthorizeResult;

  @NonNull
  public final TextView tvMsg;

  public BridetiaActivityAccesscontrolAuthorizeresultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnShare,
      @NonNull ImageView imgResult, @NonNull TextView tvAuthorizeResult, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.imgResult = imgResult;
    this.tvAuthorizeResult = tvAuthorizeResult;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccesscontrolAuthorizeresultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolAuthorizeresultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root for bind.
    // Attaching is done separately.
    View root = inflater.inflate(R.layout.bridetia_activity_accesscontrol_authorizeresult, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolAuthorizeresultBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the child that failed.
    int id;
    // The first null lookup breaks to the throw below, skipping the constructor; later ids are not
    // checked once one fails.
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.tv_authorizeResult;
      TextView tvAuthorizeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeResult == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all children were found.
      return new BridetiaActivityAccesscontrolAuthorizeresultBinding((ConstraintLayout) rootView,
          btnBack, btnShare, imgResult, tvAuthorizeResult, tvMsg);
    }
    // If img_result and tv_msg are both missing, the message names only img_result, because the
    // lookups stop at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
