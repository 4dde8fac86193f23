/*
 * Binds the group chat QR code layout: a LinearLayout root with two ImageViews, three TextViews
 * and a navigation bar, all required. inflate creates the tree and hands its root to bind. bind
 * looks up the six children in order and returns a binding only if all are present; otherwise it
 * throws, naming the first missing id.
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
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

public final class ActivityGroupchatQrcodeBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned as is by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupchatAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvGroupchatName;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  /**
   * Stores the six children and the root without checking them. bind supplies only non-null views.
   */
  public ActivityGroupchatQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupchatAvatar, @NonNull ImageView ivQrcode,
      @NonNull TextView tvGroupchatName, @NonNull TextView tvMemberCount, @NonNull TextView txtHint,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.ivGroupchatAvatar = ivGroupchatAvatar;
    this.ivQrcode = ivQrcode;
    this.tvGroupchatName = tvGroupchatName;
    this.tvMemberCount = tvMemberCount;
    this.txtHint = txtHint;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupchatQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupchatQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back for bind. The view is added to
    // parent below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_groupchat_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id and then looks it up, and a null result breaks to the throw with that id
   * still set.
   */
  @NonNull
  public static ActivityGroupchatQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only txt_hint is missing, the first four lookups succeed and the fifth breaks
      // with id equal to R.id.txt_hint.
      id = R.id.iv_groupchat_avatar;
      ImageView ivGroupchatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupchatAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_groupchat_name;
      TextView tvGroupchatName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupchatName == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires a LinearLayout root.
      return new ActivityGroupchatQrcodeBinding((LinearLayout) rootView, ivGroupchatAvatar, ivQrcode,
          tvGroupchatName, tvMemberCount, txtHint, zlNavigationBar);
    }
    // The message combines a fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
