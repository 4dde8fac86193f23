/*
 * Wraps the menu_candy_button_done layout, a lone MaterialButton reachable as root and as btnDone.
 * Both inflate overloads end in bind, which checks for null and casts the view.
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

public final class MenuCandyButtonDoneBinding implements ViewBinding {
  @NonNull
  public final MaterialButton root;

  @NonNull
  public final MaterialButton btnDone;

  public MenuCandyButtonDoneBinding(@NonNull MaterialButton root,
      @NonNull MaterialButton btnDone) {
    this.root = root;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return root;
  }

  @NonNull
  public static MenuCandyButtonDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned button is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCandyButtonDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. addView does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_candy_button_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCandyButtonDoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the button. A view of another type fails this cast with
    // ClassCastException.
    MaterialButton btn_done = (MaterialButton) rootView;

    return new MenuCandyButtonDoneBinding((MaterialButton) rootView, btn_done);
  }
}
