/*
 * Inflates the activity_add_vehicle layout and holds typed references to its views, so callers
 * reach them without repeated findViewById calls. Both inflate overloads end in bind, which looks
 * up five child views by id, reuses the root itself as rootContainer, and only then calls the
 * constructor. If any view is missing, binding stops with a NullPointerException that names that
 * id, so a returned binding never has a null field. The instance holds no state beyond these final
 * view references, fixed at construction.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAddVehicleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout brandContainer;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final NumberKeyboardView keyboardNumberView;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  public ActivityAddVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout brandContainer, @NonNull SubmitMaterialButton btnConfirm,
      @NonNull NumberKeyboardView keyboardNumberView, @NonNull RelativeLayout rootContainer,
      @NonNull TextView tvBrand, @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.brandContainer = brandContainer;
    this.btnConfirm = btnConfirm;
    this.keyboardNumberView = keyboardNumberView;
    this.rootContainer = rootContainer;
    this.tvBrand = tvBrand;
    this.verificationCodeView = verificationCodeView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, which suits an activity that passes getRoot()
   * to setContentView; with a null parent, the root's layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attach is
    // false here; attaching happens below through addView. That means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVehicleBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, and a null result breaks out of this block. At that
    // point id names the first absent view; reaching the return means all views were found.
    missingId: {
      id = R.id.brand_container;
      LinearLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.keyboard_number_view;
      NumberKeyboardView keyboardNumberView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardNumberView == null) {
        break missingId;
      }

      // rootContainer is the root view itself, so it needs no lookup; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.verification_code_view;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      return new ActivityAddVehicleBinding((RelativeLayout) rootView, brandContainer, btnConfirm,
          keyboardNumberView, rootContainer, tvBrand, verificationCodeView);
    }
    // Example: if tv_brand is absent, id still holds R.id.tv_brand, so the exception message ends
    // in the resource name id/tv_brand rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
