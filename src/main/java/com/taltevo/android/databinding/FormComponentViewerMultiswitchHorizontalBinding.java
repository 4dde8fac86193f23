/*
 * Binds the form_component_viewer_multiswitch_horizontal layout: a LinearLayout root, an arrow
 * ImageView, three RoundedNetworkImageView avatars, a RelativeLayout, and three TextViews for
 * title, user count and value. The inflate overloads create the tree and attach it only when
 * asked. bind resolves all eight children in a fixed order and passes them, in that same order, to
 * the constructor.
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
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class FormComponentViewerMultiswitchHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedNetworkImageView ivAvatar1;

  @NonNull
  public final RoundedNetworkImageView ivAvatar2;

  @NonNull
  public final RoundedNetworkImageView ivAvatar3;

  @NonNull
  public final RelativeLayout layoutUsers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvValue;

  /**
   * The parameter order matches the argument list in bind; reordering one without the other would
   * silently swap views of the same type, for example two of the avatars or two of the TextViews.
   */
  public FormComponentViewerMultiswitchHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RoundedNetworkImageView ivAvatar1,
      @NonNull RoundedNetworkImageView ivAvatar2, @NonNull RoundedNetworkImageView ivAvatar3,
      @NonNull RelativeLayout layoutUsers, @NonNull TextView tvTitle,
      @NonNull TextView tvUserCount, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.layoutUsers = layoutUsers;
    this.tvTitle = tvTitle;
    this.tvUserCount = tvUserCount;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentViewerMultiswitchHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentViewerMultiswitchHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root itself. Attachment, when wanted, is done by
    // the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.form_component_viewer_multiswitch_horizontal, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentViewerMultiswitchHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run iv_arrow, iv_avatar1, iv_avatar2, iv_avatar3, layout_users, tv_title,
    // tv_user_count, tv_value. Because id is reassigned before each search, a tree missing both
    // iv_avatar2 and tv_value reports iv_avatar2, the first absent one.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      // findChildViewById takes its return type from the variable it is assigned to. A view with
      // this ID that is not a RoundedNetworkImageView therefore fails with ClassCastException here
      // instead of producing the missing-ID message.
      RoundedNetworkImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      RoundedNetworkImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      RoundedNetworkImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.layout_users;
      RelativeLayout layoutUsers = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new FormComponentViewerMultiswitchHorizontalBinding((LinearLayout) rootView, ivArrow,
          ivAvatar1, ivAvatar2, ivAvatar3, layoutUsers, tvTitle, tvUserCount, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name looked up from id, not the integer value, so the
    // absent view can be identified directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
