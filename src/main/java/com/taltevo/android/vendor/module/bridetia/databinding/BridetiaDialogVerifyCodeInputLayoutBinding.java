/*
 * Holds the views of the verification-code input dialog. These are the code field, the submit and
 * retry controls, the close, tip, title and code-not-received texts, a content container and a
 * keyboard container. Both inflate overloads route through bind, which checks nine IDs in a fixed
 * order and leaves a labeled block at the first one that is absent. It then throws, naming that
 * ID. Only when all nine are found is the root cast and the holder built. Every field is final and
 * set once, so the holder reflects the view tree it was bound to, and a new view tree needs a new
 * bind call.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.widget.PasswordEditText;

/**
 * Binds R.layout.bridetia_dialog_verify_code_input_layout. It holds the code entry field, the submit
 * and retry controls, and a keyboard container. All nine children are required, and the root is a
 * LinearLayout.
 */
public final class BridetiaDialogVerifyCodeInputLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnRetryCode;

  @NonNull
  public final SubmitMaterialButton btnSubmit;

  @NonNull
  public final PasswordEditText editPassword;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutKeyboard;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreceiveCode;

  /**
   * Performs no checks of its own. Instances obtained through bind carry the guarantee that every
   * argument was found.
   */
  public BridetiaDialogVerifyCodeInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRetryCode, @NonNull SubmitMaterialButton btnSubmit,
      @NonNull PasswordEditText editPassword, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutKeyboard, @NonNull TextView tvClose, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvUnreceiveCode) {
    this.rootView = rootView;
    this.btnRetryCode = btnRetryCode;
    this.btnSubmit = btnSubmit;
    this.editPassword = editPassword;
    this.layoutContent = layoutContent;
    this.layoutKeyboard = layoutKeyboard;
    this.tvClose = tvClose;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnreceiveCode = tvUnreceiveCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaDialogVerifyCodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no container layout params; the caller is responsible for
    // placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaDialogVerifyCodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root, which is what bind
    // needs. When attachToParent is true the view is added below, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.bridetia_dialog_verify_code_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaDialogVerifyCodeInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Worked case: if btn_submit is missing, the block is left with id equal to R.id.btn_submit.
    // The remaining seven lookups never run, and the message names btn_submit even if other views
    // are also missing.
    missingId: {
      id = R.id.btn_retry_code;
      TextView btnRetryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // findChildViewById is generic, so the result is cast to SubmitMaterialButton at this
      // assignment. A view with this ID but of another type throws ClassCastException here, not
      // the missing-view message.
      SubmitMaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_password;
      // The same implicit cast applies to PasswordEditText.
      PasswordEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_keyboard;
      FrameLayout layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unreceive_code;
      TextView tvUnreceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreceiveCode == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups pass, so a wrong root type surfaces as
      // ClassCastException at this point.
      return new BridetiaDialogVerifyCodeInputLayoutBinding((LinearLayout) rootView, btnRetryCode,
          btnSubmit, editPassword, layoutContent, layoutKeyboard, tvClose, tvTip, tvTitle,
          tvUnreceiveCode);
    }
    // id still holds the ID of the lookup that broke out, and it is turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
