/*
 * Gives typed access to the views of the activity_material_button layout: four MaterialButton
 * instances, a SubmitMaterialButton, a button container and a divider under a ConstraintLayout
 * root. inflate creates the tree, and bind looks up the seven descendants by id in a fixed order.
 * bind stops at the first absent view with a NullPointerException that names it; otherwise it
 * returns a holder of final references.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.google.android.material.button.MaterialButton;

public final class ActivityMaterialButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as MaterialButton, so the view under the btn id must be that class or a subclass.
   * ActivityMaterialButtonTestBinding reads the same id as SubmitMaterialButton instead.
   */
  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton materialOutlinedButton;

  @NonNull
  public final MaterialButton materialTextButton;

  @NonNull
  public final MaterialButton materialUnelevatedButton;

  /**
   * Custom button class from the sdk widget package. bind only locates it, so any setup it needs
   * is left to callers.
   */
  @NonNull
  public final SubmitMaterialButton submitMaterialButton;

  public ActivityMaterialButtonBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton btn, @NonNull LinearLayout buttonContainer, @NonNull View divider,
      @NonNull MaterialButton materialOutlinedButton, @NonNull MaterialButton materialTextButton,
      @NonNull MaterialButton materialUnelevatedButton,
      @NonNull SubmitMaterialButton submitMaterialButton) {
    this.rootLayout = rootLayout;
    this.btn = btn;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.materialOutlinedButton = materialOutlinedButton;
    this.materialTextButton = materialTextButton;
    this.materialUnelevatedButton = materialUnelevatedButton;
    this.submitMaterialButton = submitMaterialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMaterialButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done by addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_material_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialButtonBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup keeps it pointing at the view being sought, so a break
    // reports exactly that view.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Accepts any View type, since the field is declared as a plain View.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.material_outlined_button;
      MaterialButton materialOutlinedButton = ViewBindings.findChildViewById(rootView, id);
      if (materialOutlinedButton == null) {
        break missingId;
      }

      id = R.id.material_text_button;
      MaterialButton materialTextButton = ViewBindings.findChildViewById(rootView, id);
      if (materialTextButton == null) {
        break missingId;
      }

      id = R.id.material_unelevated_button;
      MaterialButton materialUnelevatedButton = ViewBindings.findChildViewById(rootView, id);
      if (materialUnelevatedButton == null) {
        break missingId;
      }

      id = R.id.submit_material_button;
      SubmitMaterialButton submitMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (submitMaterialButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even after every lookup has succeeded.
      return new ActivityMaterialButtonBinding((ConstraintLayout) rootView, btn, buttonContainer,
          divider, materialOutlinedButton, materialTextButton, materialUnelevatedButton,
          submitMaterialButton);
    }
    // Only reached through a break, with id holding the missing view's identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
