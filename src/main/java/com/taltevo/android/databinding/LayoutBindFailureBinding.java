/*
 * Holds typed references to the views of the bind-failure layout: a QMUIRadiusImageView, two
 * SubmitMaterialButtons and three TextViews under a LinearLayout root. inflate creates the views
 * and hands the root to bind, which searches for each of the six children by id in declared order.
 * Every child is required. The first lookup that returns null breaks out, and the method throws
 * with that child's resource name, so no holder is built with a missing view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class LayoutBindFailureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the QMUI library's radius image view. The lookup result is cast on assignment, so a
   * different view class under civ_user_avatar fails with ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView civUserAvatar;

  @NonNull
  public final SubmitMaterialButton smbBind;

  @NonNull
  public final SubmitMaterialButton smbCancel;

  @NonNull
  public final TextView tvBindedTip;

  @NonNull
  public final TextView tvRegistTime;

  @NonNull
  public final TextView tvUserName;

  public LayoutBindFailureBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView civUserAvatar, @NonNull SubmitMaterialButton smbBind,
      @NonNull SubmitMaterialButton smbCancel, @NonNull TextView tvBindedTip,
      @NonNull TextView tvRegistTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.smbBind = smbBind;
    this.smbCancel = smbCancel;
    this.tvBindedTip = tvBindedTip;
    this.tvRegistTime = tvRegistTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root rather than the parent comes back for binding.
    // Attaching happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bind_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindFailureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // smb_bind and smb_cancel share a type but have separate ids. If only smb_cancel is missing,
    // id is at smb_cancel when the break happens, and tv_binded_tip onward are never searched.
    missingId: {
      id = R.id.civ_user_avatar;
      QMUIRadiusImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.smb_bind;
      SubmitMaterialButton smbBind = ViewBindings.findChildViewById(rootView, id);
      if (smbBind == null) {
        break missingId;
      }

      id = R.id.smb_cancel;
      SubmitMaterialButton smbCancel = ViewBindings.findChildViewById(rootView, id);
      if (smbCancel == null) {
        break missingId;
      }

      id = R.id.tv_binded_tip;
      TextView tvBindedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindedTip == null) {
        break missingId;
      }

      id = R.id.tv_regist_time;
      TextView tvRegistTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutBindFailureBinding((LinearLayout) rootView, civUserAvatar, smbBind, smbCancel,
          tvBindedTip, tvRegistTime, tvUserName);
    }
    // The stored id is turned into its resource name so the message says which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
