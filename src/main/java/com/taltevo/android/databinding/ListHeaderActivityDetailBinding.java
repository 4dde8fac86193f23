/*
 * Binds the list_header_activity_detail layout into one object with a final field per view: a
 * LinearLayout root, an avatar, a QR code image and its container, and three text views. The
 * inflate overloads create the tree and hand it to bind. bind looks up all six children in a fixed
 * order and builds the binding only if every one is found. Nothing is cached or shared between
 * instances, so each call produces a new binding over the views it was given.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ListHeaderActivityDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imgAvatar;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final RelativeLayout layoutQr;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvEnrollCount;

  @NonNull
  public final TextView tvEnrollDetails;

  public ListHeaderActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView imgAvatar, @NonNull ImageView imgQrCode,
      @NonNull RelativeLayout layoutQr, @NonNull TextView tvCreateName,
      @NonNull TextView tvEnrollCount, @NonNull TextView tvEnrollDetails) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgQrCode = imgQrCode;
    this.layoutQr = layoutQr;
    this.tvCreateName = tvCreateName;
    this.tvEnrollCount = tvEnrollCount;
    this.tvEnrollDetails = tvEnrollDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_header_activity_detail, parent, false);
    // Attachment is done here rather than by the inflater, so bind always receives the layout's
    // own root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, so the
    // code after the block can name it in the error.
    missingId: {
      id = R.id.img_avatar;
      // findChildViewById is generic, so the declared type here decides the cast; a view of
      // another class under img_avatar fails with ClassCastException.
      QMUIRadiusImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.layout_qr;
      RelativeLayout layoutQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutQr == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_enroll_count;
      TextView tvEnrollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollCount == null) {
        break missingId;
      }

      id = R.id.tv_enroll_details;
      TextView tvEnrollDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollDetails == null) {
        break missingId;
      }

      // Cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here even when all children were found.
      return new ListHeaderActivityDetailBinding((LinearLayout) rootView, imgAvatar, imgQrCode,
          layoutQr, tvCreateName, tvEnrollCount, tvEnrollDetails);
    }
    // getResourceName returns the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
