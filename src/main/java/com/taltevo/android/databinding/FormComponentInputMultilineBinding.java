/*
 * Binds the form_component_input_multiline layout: a LinearLayout root containing an EditText, a
 * LinearLayoutCompat and three TextViews. Both inflate overloads create the tree from that layout
 * and hand the root to bind. bind resolves the five required ids in a fixed order and throws a
 * NullPointerException naming the first that is absent. If all five are found, it builds the
 * holder whose fields give direct access to them.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FormComponentInputMultilineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayoutCompat layoutControl;

  @NonNull
  public final TextView tvSelectUsefulExpressions;

  @NonNull
  public final TextView tvTextLimit;

  @NonNull
  public final TextView tvTitle;

  public FormComponentInputMultilineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull LinearLayoutCompat layoutControl,
      @NonNull TextView tvSelectUsefulExpressions, @NonNull TextView tvTextLimit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.layoutControl = layoutControl;
    this.tvSelectUsefulExpressions = tvSelectUsefulExpressions;
    this.tvTextLimit = tvTextLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputMultilineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputMultilineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by the addView call below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.form_component_input_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputMultilineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run edit_text, layout_control, tv_select_useful_expressions, tv_text_limit,
      // tv_title. If layout_control and tv_text_limit are both absent, id still holds
      // layout_control after the break, and only that one is reported.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_control;
      // The generic lookup casts to LinearLayoutCompat, so a view of another class at
      // layout_control throws ClassCastException here instead of being reported as missing.
      LinearLayoutCompat layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.tv_select_useful_expressions;
      TextView tvSelectUsefulExpressions = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUsefulExpressions == null) {
        break missingId;
      }

      id = R.id.tv_text_limit;
      TextView tvTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FormComponentInputMultilineBinding((LinearLayout) rootView, editText, layoutControl,
          tvSelectUsefulExpressions, tvTextLimit, tvTitle);
    }
    // The id from the failed lookup is converted to its package:type/name string so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
