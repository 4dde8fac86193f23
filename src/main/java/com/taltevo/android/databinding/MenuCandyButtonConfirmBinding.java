/*
 * Wraps the menu_candy_button_confirm layout, a single MaterialButton exposed as both root and
 * btnConfirm. inflate builds the button and hands it to bind, which only null-checks and casts it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

public final class MenuCandyButtonConfirmBinding implements ViewBinding {
  @NonNull
  public final MaterialButton root;

  @NonNull
  public final MaterialButton btnConfirm;

  public MenuCandyButtonConfirmBinding(@NonNull MaterialButton root,
      @NonNull MaterialButton btnConfirm) {
    this.root = root;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return root;
  }

  @NonNull
  public static MenuCandyButtonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the button is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCandyButtonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches the button rather than the inflater. Passing true for attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.menu_candy_button_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCandyButtonConfirmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is done, so any MaterialButton passed in is accepted and both fields point to
    // it.
    MaterialButton btn_confirm = (MaterialButton) rootView;

    return new MenuCandyButtonConfirmBinding((MaterialButton) rootView, btn_confirm);
  }
}
