/*
 * Binds the layout_family_detail_content layout. bind looks up seven required children of the root
 * LinearLayout and returns them in one binding: images for an icon and a QR code, three TextViews,
 * and two LinearLayouts for verified and verifying states. inflate builds the tree and delegates
 * to bind, so both routes give the same checks and the same exception.
 */
package com.taltevo.android.databinding;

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

import com.taltevo.android.R;

public final class LayoutFamilyDetailContentBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Although its name starts with iv, this field is a TextView, matching the lookup type in bind.
   */
  @NonNull
  public final TextView ivManager;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layoutVerified;

  @NonNull
  public final LinearLayout layoutVerifying;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  public LayoutFamilyDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView ivManager, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout layoutVerified, @NonNull LinearLayout layoutVerifying,
      @NonNull TextView tvName, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivManager = ivManager;
    this.ivQrCode = ivQrCode;
    this.layoutVerified = layoutVerified;
    this.layoutVerifying = layoutVerifying;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params. Attaching is a separate addView that runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_family_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order, and each sets id first, so a break reports the first
    // missing child. For example, if both layout_verified and tv_name are absent, only
    // layout_verified is named.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      // The declared type must agree with the view under iv_manager. A different class throws
      // ClassCastException on this assignment rather than the missing-id exception.
      TextView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layout_verified;
      LinearLayout layoutVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerified == null) {
        break missingId;
      }

      id = R.id.layout_verifying;
      LinearLayout layoutVerifying = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifying == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout.
      return new LayoutFamilyDetailContentBinding((LinearLayout) rootView, ivIcon, ivManager,
          ivQrCode, layoutVerified, layoutVerifying, tvName, tvSubName);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
