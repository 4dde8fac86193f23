/*
 * Binds R.layout.activity_useful_expressions_edit to final fields: a ConstraintLayout root with an
 * EditText, a divider and cancel and save MaterialButtons found beneath it. inflate builds the
 * tree and hands it to bind. bind looks up btn_cancel, btn_save, divider and edit_text in that
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityUsefulExpressionsEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Typed as plain View, so a view of any class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText editText;

  public ActivityUsefulExpressionsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave, @NonNull View divider,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.divider = divider;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsefulExpressionsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsefulExpressionsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies layout params from parent and returns this layout's root.
    // A true attachToParent adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_useful_expressions_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsefulExpressionsEditBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    // A null lookup breaks out with id at the failing id. If btn_save is missing, the divider and
    // edit_text lookups are skipped and the message names btn_save.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException once
      // all four children were found.
      return new ActivityUsefulExpressionsEditBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, divider, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
