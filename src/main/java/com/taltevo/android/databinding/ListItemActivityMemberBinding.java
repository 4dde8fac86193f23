/*
 * Holds typed references to the views of the list_item_activity_member layout: a RelativeLayout
 * row with an avatar, a display name, a user flag, a phone button and confirm and reject texts.
 * Both inflate overloads end in bind, and bind can also be called directly on a row that is
 * already inflated. bind looks up nine child ids in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws, naming the first id it could not find. Every field is
 * final and is set once by the constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ListItemActivityMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imgAvatar;

  @NonNull
  public final LinearLayout layoutAdminOptions;

  @NonNull
  public final FrameLayout layoutRight;

  @NonNull
  public final LinearLayout layoutUserFlag;

  @NonNull
  public final ImageButton phoneIv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvUserFlag;

  /**
   * Stores the given views without checking them; bind is the path that confirms each view exists
   * before calling this.
   */
  public ListItemActivityMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView imgAvatar, @NonNull LinearLayout layoutAdminOptions,
      @NonNull FrameLayout layoutRight, @NonNull LinearLayout layoutUserFlag,
      @NonNull ImageButton phoneIv, @NonNull TextView tvConfirm, @NonNull TextView tvDisplayName,
      @NonNull TextView tvReject, @NonNull TextView tvUserFlag) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutAdminOptions = layoutAdminOptions;
    this.layoutRight = layoutRight;
    this.layoutUserFlag = layoutUserFlag;
    this.phoneIv = phoneIv;
    this.tvConfirm = tvConfirm;
    this.tvDisplayName = tvDisplayName;
    this.tvReject = tvReject;
    this.tvUserFlag = tvUserFlag;
  }

  /**
   * Returns the same RelativeLayout passed to the constructor, typed more narrowly than the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached, and the root's XML layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated row itself rather than
    // the parent. The parent is still passed so the row's layout attributes become layout params
    // for that parent's type.
    View root = inflater.inflate(R.layout.list_item_activity_member, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found. The code after the block turns that id into the
    // exception message.
    missingId: {
      id = R.id.img_avatar;
      QMUIRadiusImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_admin_options;
      LinearLayout layoutAdminOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdminOptions == null) {
        break missingId;
      }

      id = R.id.layout_right;
      FrameLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_user_flag;
      LinearLayout layoutUserFlag = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserFlag == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageButton phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_user_flag;
      TextView tvUserFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFlag == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the bound view to be a
      // RelativeLayout, matching the type of rootView and getRoot.
      return new ListItemActivityMemberBinding((RelativeLayout) rootView, imgAvatar,
          layoutAdminOptions, layoutRight, layoutUserFlag, phoneIv, tvConfirm, tvDisplayName,
          tvReject, tvUserFlag);
    }
    // getResourceName gives the id's full package:type/entry name, so the message says exactly
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
