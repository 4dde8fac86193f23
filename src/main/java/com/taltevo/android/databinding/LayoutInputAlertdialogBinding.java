/*
 * Binds the layout_input_alertdialog layout: a root LinearLayout containing an AppCompatEditText
 * with the id edit_text and a TextInputLayout with the id text_input_layout. inflate creates the
 * tree and bind resolves both views in order, throwing if either is absent. Callers then reach the
 * text field and its wrapper through the final fields instead of searching by id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutInputAlertdialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  public LayoutInputAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachToRoot is false. The addView below
    // attaches the view, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.layout_input_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputAlertdialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup leaves this block through break, which skips the constructor and ends in the
    // exception below.
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Since edit_text is checked first, when both views are missing the message names edit_text.
      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this throws ClassCastException if it is not a
      // LinearLayout.
      return new LayoutInputAlertdialogBinding((LinearLayout) rootView, editText, textInputLayout);
    }
    // id still holds the lookup that failed, which is converted to a package:id/entry name so the
    // missing view is identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
