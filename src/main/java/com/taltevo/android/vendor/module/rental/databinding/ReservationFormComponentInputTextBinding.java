/*
 * Binds the text-input row layout, exposing its LinearLayout root, an EditText and a title
 * TextView as typed fields. The inflate overloads create the layout and hand it to bind. bind
 * looks up both children by ID and fails with the missing ID's name if either is absent.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class ReservationFormComponentInputTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvTitle;

  public ReservationFormComponentInputTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationFormComponentInputTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationFormComponentInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the returned root is the row itself. If
    // attachToParent is true, parent must be non-null before addView is called.
    View root = inflater.inflate(R.layout.reservation_form_component_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationFormComponentInputTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, editText then tvTitle, and stop at the first absence. A layout
    // missing both children reports only edit_text.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another view type throws a
      // ClassCastException here.
      return new ReservationFormComponentInputTextBinding((LinearLayout) rootView, editText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
