/*
 * Gives typed access to the QR code preview layout: a RelativeLayout root holding a hint TextView
 * and a CenterImageView, kept as final fields. The inflate overloads inflate the layout without
 * attaching, add it to the parent when asked, and pass the root to bind. bind finds both children
 * by id and builds the binding, or throws naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.support.qrcode.CenterImageView;

public final class ActivityQrcodePreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView qrcodeHint;

  /**
   * This field is typed as the app's CenterImageView, so a plain ImageView under qrcode_image
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final CenterImageView qrcodeImage;

  public ActivityQrcodePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView qrcodeHint, @NonNull CenterImageView qrcodeImage) {
    this.rootView = rootView;
    this.qrcodeHint = qrcodeHint;
    this.qrcodeImage = qrcodeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodePreviewBinding bind(@NonNull View rootView) {
    // On a missing child view, control leaves the block with that view's id for the error below.
    int id;
    missingId: {
      id = R.id.qrcode_hint;
      TextView qrcodeHint = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeHint == null) {
        break missingId;
      }

      // With qrcode_hint present but qrcode_image absent, id is left at R.id.qrcode_image and the
      // message names that id.
      id = R.id.qrcode_image;
      CenterImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      // bind accepts any View but requires a RelativeLayout root for this cast.
      return new ActivityQrcodePreviewBinding((RelativeLayout) rootView, qrcodeHint, qrcodeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
