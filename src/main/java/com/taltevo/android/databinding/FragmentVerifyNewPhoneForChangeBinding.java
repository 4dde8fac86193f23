/*
 * Binds the fragment_verify_new_phone_for_change layout into final fields. That layout is a
 * RelativeLayout holding two CleanableEditText inputs, two icons, four LinearLayout containers,
 * two TextViews and a SubmitMaterialButton. inflate builds the tree and forwards it to bind, and
 * bind can also wrap a tree built elsewhere. bind looks up eleven children in a fixed order and
 * stops at the first absent one, throwing NullPointerException that names its resource. Either
 * every field is filled or no instance exists.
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
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class FragmentVerifyNewPhoneForChangeBinding implements ViewBinding {
  /**
   * This is the RelativeLayout root that getRoot returns. A caller adds this view, not one of its
   * children, to its own container.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final CleanableEditText etVcode;

  @NonNull
  public final LinearLayout functionsContainer;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutRegionCode;

  @NonNull
  public final LinearLayout layoutVcode;

  @NonNull
  public final SubmitMaterialButton smbCommit;

  @NonNull
  public final TextView tvRegioncode;

  @NonNull
  public final TextView tvVcodeTriggle;

  public FragmentVerifyNewPhoneForChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull CleanableEditText etPhone, @NonNull CleanableEditText etVcode,
      @NonNull LinearLayout functionsContainer, @NonNull ImageView ivEditPhone,
      @NonNull ImageView ivPhone, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutRegionCode, @NonNull LinearLayout layoutVcode,
      @NonNull SubmitMaterialButton smbCommit, @NonNull TextView tvRegioncode,
      @NonNull TextView tvVcodeTriggle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.functionsContainer = functionsContainer;
    this.ivEditPhone = ivEditPhone;
    this.ivPhone = ivPhone;
    this.layoutPhone = layoutPhone;
    this.layoutRegionCode = layoutRegionCode;
    this.layoutVcode = layoutVcode;
    this.smbCommit = smbCommit;
    this.tvRegioncode = tvRegioncode;
    this.tvVcodeTriggle = tvVcodeTriggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyNewPhoneForChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyNewPhoneForChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. That way the inflater returns the layout's own
    // root rather than the parent, and bind receives the right view. The parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_verify_new_phone_for_change, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyNewPhoneForChangeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it holds the ID that failed. For example,
    // if et_phone and et_vcode are found but functions_container is not, the message names
    // functions_container.
    missingId: {
      id = R.id.et_phone;
      CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      CleanableEditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.functions_container;
      LinearLayout functionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionsContainer == null) {
        break missingId;
      }

      id = R.id.iv_edit_phone;
      ImageView ivEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_region_code;
      LinearLayout layoutRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegionCode == null) {
        break missingId;
      }

      id = R.id.layout_vcode;
      LinearLayout layoutVcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVcode == null) {
        break missingId;
      }

      id = R.id.smb_commit;
      SubmitMaterialButton smbCommit = ViewBindings.findChildViewById(rootView, id);
      if (smbCommit == null) {
        break missingId;
      }

      id = R.id.tv_regioncode;
      TextView tvRegioncode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegioncode == null) {
        break missingId;
      }

      id = R.id.tv_vcode_triggle;
      TextView tvVcodeTriggle = ViewBindings.findChildViewById(rootView, id);
      if (tvVcodeTriggle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException, not the missing-view error.
      return new FragmentVerifyNewPhoneForChangeBinding((RelativeLayout) rootView, etPhone, etVcode,
          functionsContainer, ivEditPhone, ivPhone, layoutPhone, layoutRegionCode, layoutVcode,
          smbCommit, tvRegioncode, tvVcodeTriggle);
    }
    // Turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
