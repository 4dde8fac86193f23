/*
 * Binds the views of the add-charge-card layout: a plate-number input row, a numeric keyboard, a
 * verification-code view, a submit button, two text views and a view stub. inflate creates the
 * tree and hands it to bind. bind takes flContainer straight from the root, then finds eight
 * children by id in a fixed order. The first one not found stops the search and is reported by
 * name in a NullPointerException. The root must be a FrameLayout, since it is cast twice.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class ActivityAddChargeCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llInputPlateNumber;

  @NonNull
  public final NumberKeyboardView numberKeyboard;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SubmitMaterialButton smbNext;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvTip;

  /**
   * These are the only views here whose types are not from the platform, so their behaviour is not
   * defined in this class.
   */
  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * The binding keeps a reference to the stub itself. Once a platform ViewStub is inflated it
   * removes itself from the hierarchy, so this field then points to a detached stub, not the
   * inflated content.
   */
  @NonNull
  public final ViewStub vsContainer;

  public ActivityAddChargeCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llInputPlateNumber,
      @NonNull NumberKeyboardView numberKeyboard, @NonNull RelativeLayout rlContainer,
      @NonNull SubmitMaterialButton smbNext, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvTip, @NonNull VerificationCodeView verificationCodeView,
      @NonNull ViewStub vsContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llInputPlateNumber = llInputPlateNumber;
    this.numberKeyboard = numberKeyboard;
    this.rlContainer = rlContainer;
    this.smbNext = smbNext;
    this.tvPlateNumber = tvPlateNumber;
    this.tvTip = tvTip;
    this.verificationCodeView = verificationCodeView;
    this.vsContainer = vsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without attaching it. addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_charge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChargeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flContainer is the root itself, taken by cast rather than by lookup, so it is the same
      // object as rootView and is never null-checked. A root that is not a FrameLayout fails here
      // with ClassCastException before any lookup runs.
      FrameLayout flContainer = (FrameLayout) rootView;

      // From here each step sets id before searching. If, say, smb_next is missing, the break
      // leaves id equal to R.id.smb_next, and tv_plate_number, tv_tip, verification_code_view and
      // vs_container are never searched.
      id = R.id.ll_input_plate_number;
      LinearLayout llInputPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (llInputPlateNumber == null) {
        break missingId;
      }

      id = R.id.number_keyboard;
      NumberKeyboardView numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.smb_next;
      SubmitMaterialButton smbNext = ViewBindings.findChildViewById(rootView, id);
      if (smbNext == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.verification_code_view;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      id = R.id.vs_container;
      ViewStub vsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vsContainer == null) {
        break missingId;
      }

      // The root is cast again here even though flContainer already holds it. Both constructor
      // arguments end up referring to one view.
      return new ActivityAddChargeCardBinding((FrameLayout) rootView, flContainer, llInputPlateNumber,
          numberKeyboard, rlContainer, smbNext, tvPlateNumber, tvTip, verificationCodeView,
          vsContainer);
    }
    // The message carries the full resource name, with the package, the "id" type and the entry
    // name, rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
