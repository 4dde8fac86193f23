/*
 * Binds the activity_park_more layout, whose root is a RelativeLayout also exposed as a container
 * field. Its children include an icon, two text views, two linear layouts, a number keyboard, a
 * verification code view and a confirm button. inflate builds the tree and calls bind. bind finds
 * each child by id in order and takes the root itself for the container. The first missing child
 * ends binding with a NullPointerException naming its resource.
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
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;

public final class ActivityParkMoreBinding implements ViewBinding {
  /**
   * The root is cast to RelativeLayout in bind, both for this field and for rlContainer.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llVerificationTitle;

  @NonNull
  public final NumberKeyboardView numberKeyboard;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root and not
   * through a lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SubmitMaterialButton smbConfirm;

  @NonNull
  public final TextView tvFunctionName;

  @NonNull
  public final TextView tvSwitchPlateNumber;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  public ActivityParkMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFunction, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llVerificationTitle, @NonNull NumberKeyboardView numberKeyboard,
      @NonNull RelativeLayout rlContainer, @NonNull SubmitMaterialButton smbConfirm,
      @NonNull TextView tvFunctionName, @NonNull TextView tvSwitchPlateNumber,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.ivFunction = ivFunction;
    this.llContainer = llContainer;
    this.llVerificationTitle = llVerificationTitle;
    this.numberKeyboard = numberKeyboard;
    this.rlContainer = rlContainer;
    this.smbConfirm = smbConfirm;
    this.tvFunctionName = tvFunctionName;
    this.tvSwitchPlateNumber = tvSwitchPlateNumber;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root and not parent, which
    // bind depends on. A non-null parent is still needed when attachToParent is true, because it
    // is then added by hand.
    View root = inflater.inflate(R.layout.activity_park_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkMoreBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the error message names the failing view.
    int id;
    // Lookups run in order and the first null breaks out. If ll_verification_title is absent, for
    // example, number_keyboard and every later id are never searched.
    missingId: {
      id = R.id.iv_function;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_verification_title;
      LinearLayout llVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationTitle == null) {
        break missingId;
      }

      id = R.id.number_keyboard;
      NumberKeyboardView numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a RelativeLayout therefore throws
      // ClassCastException after the first four children are found, and any earlier missing child
      // produces the missing-view exception instead.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.smb_confirm;
      SubmitMaterialButton smbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (smbConfirm == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.tv_switch_plate_number;
      TextView tvSwitchPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPlateNumber == null) {
        break missingId;
      }

      id = R.id.verification_code_view;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // The cast here gives the same view already held in rlContainer.
      return new ActivityParkMoreBinding((RelativeLayout) rootView, ivFunction, llContainer,
          llVerificationTitle, numberKeyboard, rlContainer, smbConfirm, tvFunctionName,
          tvSwitchPlateNumber, verificationCodeView);
    }
    // getResourceName yields a package:type/entry name, for example
    // com.taltevo.android:id/verification_code_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
