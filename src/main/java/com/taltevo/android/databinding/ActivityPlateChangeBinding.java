/*
 * Binds the views of the activity_plate_change layout to typed final fields: a frame container, a
 * number keyboard view, a relative container, a phone text view, a submit button and a
 * verification code view. inflate builds the tree from the layout and passes its root to bind.
 * bind searches the root's descendants for six IDs in a fixed order and constructs the binding
 * only if every one is found. The root itself must be a LinearLayout because bind casts it, and
 * getRoot returns that same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityPlateChangeBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is not looked up by ID, only cast from the view given to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NumberKeyboardView keyboardNumberView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final SubmitMaterialButton tvSubmit;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  public ActivityPlateChangeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull NumberKeyboardView keyboardNumberView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvPhone,
      @NonNull SubmitMaterialButton tvSubmit,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.keyboardNumberView = keyboardNumberView;
    this.rlContainer = rlContainer;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plate_change, parent, false);
    // Attaching is done here with addView rather than through the inflater, and the parent
    // receives the view with the layout params built from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateChangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: the first null lookup jumps past the constructor
    // with id still naming that view. For example, if keyboard_number_view is absent, fl_container
    // has already been found, id holds keyboard_number_view, and the remaining four IDs are never
    // searched.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.keyboard_number_view;
      NumberKeyboardView keyboardNumberView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardNumberView == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      SubmitMaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.verification_code_view;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so every argument is non-null, matching the
      // constructor's annotations.
      return new ActivityPlateChangeBinding((LinearLayout) rootView, flContainer,
          keyboardNumberView, rlContainer, tvPhone, tvSubmit, verificationCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
