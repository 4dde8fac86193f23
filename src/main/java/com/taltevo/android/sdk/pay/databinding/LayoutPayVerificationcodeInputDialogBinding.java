/*
 * Binds the verification-code input dialog layout, which has the same parts as the password dialog
 * plus a button for requesting a code. A RelativeLayout root holds the button, a PasswordEditText,
 * a nested dialog header, a keyboard FrameLayout and a hint TextView. Both inflate overloads hand
 * the inflated root to bind, which finds each child by id and builds the header's own binding from
 * the view it finds. An instance exists only when every child was found.
 */
package com.taltevo.android.sdk.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.pay.widget.PasswordEditText;
import com.taltevo.android.sdk.pay.R;

public final class LayoutPayVerificationcodeInputDialogBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final PasswordEditText editPassword;

  @NonNull
  public final LayoutDialogHeaderBinding header;

  @NonNull
  public final FrameLayout layoutKeyboard;

  @NonNull
  public final TextView tvHint;

  public LayoutPayVerificationcodeInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull PasswordEditText editPassword,
      @NonNull LayoutDialogHeaderBinding header, @NonNull FrameLayout layoutKeyboard,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.editPassword = editPassword;
    this.header = header;
    this.layoutKeyboard = layoutKeyboard;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayVerificationcodeInputDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayVerificationcodeInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflated root, not parent, comes back and reaches bind;
    // parent is only used for layout params at this point.
    View root = inflater.inflate(R.layout.layout_pay_verificationcode_input_dialog, parent, false);
    // A caller asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayVerificationcodeInputDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The button is checked first, so when it and later children are all missing,
      // btn_get_verification_code is the id in the error.
      id = R.id.btn_get_verification_code;
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      // Both this dialog and the password dialog look up edit_password by the same id.
      id = R.id.edit_password;
      PasswordEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own binding is created as soon as its view is found, ahead of the keyboard
      // and hint checks.
      LayoutDialogHeaderBinding binding_header = LayoutDialogHeaderBinding.bind(header);

      id = R.id.layout_keyboard;
      FrameLayout layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type fails with a
      // ClassCastException rather than the missing-view message.
      return new LayoutPayVerificationcodeInputDialogBinding((RelativeLayout) rootView,
          btnGetVerificationCode, editPassword, binding_header, layoutKeyboard, tvHint);
    }
    // id holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
