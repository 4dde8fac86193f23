/*
 * Binds a keyboard layout with a RelativeLayout root holding a NumberKeyboardView. inflate builds
 * the tree from R.layout.view_key_board and passes its root to bind. bind finds the keyboard by id
 * and returns a binding only when it is present; otherwise it throws a NullPointerException that
 * names number_keyboard.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;

public final class ViewKeyBoardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NumberKeyboardView numberKeyboard;

  public ViewKeyBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberKeyboardView numberKeyboard) {
    this.rootView = rootView;
    this.numberKeyboard = numberKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; with attachToParent true the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.view_key_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.number_keyboard;
      NumberKeyboardView numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the field type, so a root of another type
      // throws ClassCastException even though the keyboard was found.
      return new ViewKeyBoardBinding((RelativeLayout) rootView, numberKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
