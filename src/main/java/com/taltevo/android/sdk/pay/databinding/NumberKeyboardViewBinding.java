/*
 * Binds the number keyboard layout, whose root is itself a KeyboardView. rootView and keyboardView
 * therefore refer to the same object, and bind performs no child lookup.
 */
package com.taltevo.android.sdk.pay.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.sdk.pay.R;

public final class NumberKeyboardViewBinding implements ViewBinding {

  @NonNull
  public final KeyboardView rootView;

  @NonNull
  public final KeyboardView keyboardView;

  public NumberKeyboardViewBinding(@NonNull KeyboardView rootView,
      @NonNull KeyboardView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public KeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the KeyboardView itself rather than parent.
    View root = inflater.inflate(R.layout.number_keyboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberKeyboardViewBinding bind(@NonNull View rootView) {
    // A null view is the only failure besides a root that is not a KeyboardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed: the keyboard view is the root, so the same object fills both fields.
    KeyboardView keyboardView = (KeyboardView) rootView;

    return new NumberKeyboardViewBinding((KeyboardView) rootView, keyboardView);
  }
}
