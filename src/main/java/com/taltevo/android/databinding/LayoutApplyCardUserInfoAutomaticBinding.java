/*
 * Wraps the user-info layout in a holder of typed view references. inflate turns the layout
 * resource into views, and bind looks up each required child by id and builds the holder. A lookup
 * that finds nothing ends in an exception naming that id. The nested loading section is held as
 * its own binding rather than as a bare view.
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

public final class LayoutApplyCardUserInfoAutomaticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Wraps the included loading section: the view found under user_info_loading is handed to that
   * binding's bind, and callers reach its children through this field.
   */
  @NonNull
  public final LayoutParkApplyCardLoadingBinding userInfoLoading;

  public LayoutApplyCardUserInfoAutomaticBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvMobile, @NonNull TextView tvUserName,
      @NonNull LayoutParkApplyCardLoadingBinding userInfoLoading) {
    this.rootView = rootView;
    this.llUserInfo = llUserInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvMobile = tvMobile;
    this.tvUserName = tvUserName;
    this.userInfoLoading = userInfoLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyCardUserInfoAutomaticBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are made for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyCardUserInfoAutomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params suited to it.
    // Attaching is left to the explicit addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.layout_apply_card_user_info_automatic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyCardUserInfoAutomaticBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first missing child breaks out of the block. If
    // tv_mobile and tv_user_name were both absent, the error would name tv_mobile.
    missingId: {
      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_info_loading;
      View userInfoLoading = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLoading == null) {
        break missingId;
      }
      LayoutParkApplyCardLoadingBinding binding_userInfoLoading = LayoutParkApplyCardLoadingBinding.bind(userInfoLoading);

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutApplyCardUserInfoAutomaticBinding((LinearLayout) rootView, llUserInfo,
          tvCompanyName, tvMobile, tvUserName, binding_userInfoLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
