/*
 * Wraps the menu_candy_submit_button_done layout, whose only view is a SubmitMaterialButton
 * exposed as both root and btnDone. inflate builds it and bind checks and casts it; nothing is
 * looked up by ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class MenuCandySubmitButtonDoneBinding implements ViewBinding {
  @NonNull
  public final SubmitMaterialButton root;

  @NonNull
  public final SubmitMaterialButton btnDone;

  public MenuCandySubmitButtonDoneBinding(@NonNull SubmitMaterialButton root,
      @NonNull SubmitMaterialButton btnDone) {
    this.root = root;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public SubmitMaterialButton getRoot() {
    return root;
  }

  @NonNull
  public static MenuCandySubmitButtonDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCandySubmitButtonDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true the view is added to parent below, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.menu_candy_submit_button_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCandySubmitButtonDoneBinding bind(@NonNull View rootView) {
    // A runtime guard, since @NonNull alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a SubmitMaterialButton. root and btnDone share
    // this one instance.
    SubmitMaterialButton btn_done = (SubmitMaterialButton) rootView;

    return new MenuCandySubmitButtonDoneBinding((SubmitMaterialButton) rootView, btn_done);
  }
}
