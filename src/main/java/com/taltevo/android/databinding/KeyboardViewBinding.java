/*
 * Gives typed access to the keyboard_view layout, whose root is a KeyboardView and the only view
 * bound; inflate builds the layout and bind wraps its root without any child lookup.
 */
package com.taltevo.android.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class KeyboardViewBinding implements ViewBinding {
  @NonNull
  public final KeyboardView rootView;

  public KeyboardViewBinding(@NonNull KeyboardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static KeyboardViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument a named NullPointerException, as there are no child
    // ids to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    return new KeyboardViewBinding((KeyboardView) rootView);
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public KeyboardView getRoot() {
    return rootView;
  }
}
