/*
 * Holds typed references to the widget_stepper resource's root, two AppCompatButtons and an
 * EditText. Either inflate overload inflates the layout and hands the root to bind. bind resolves
 * btn_add, btn_minus and edit_text in that order and throws, naming the first one it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class WidgetStepperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnMinus;

  @NonNull
  public final EditText editText;

  public WidgetStepperBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAdd,
      @NonNull AppCompatButton btnMinus, @NonNull EditText editText) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.editText = editText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root joins parent through addView
   * when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static WidgetStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStepperBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. A view with this id but of another type fails with a ClassCastException rather
      // than the missing-id error.
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      AppCompatButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must itself be a LinearLayout, or
      // this cast throws.
      return new WidgetStepperBinding((LinearLayout) rootView, btnAdd, btnMinus, editText);
    }
    // Runs after a break, with id left on the first lookup that returned null. For example, if
    // btn_add exists but btn_minus does not, the message names btn_minus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
