/*
 * Wraps the form_component_input_punch_abnormal layout: a LinearLayout root with one nested
 * LinearLayout and two TextViews. inflate builds the tree and calls bind, which finds the three
 * children by id and returns the binding, or throws naming the first child it could not find.
 * Fields are final and set once in the constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FormComponentInputPunchAbnormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearExceptionDate;

  @NonNull
  public final TextView tvExceptionClass;

  @NonNull
  public final TextView tvExceptionStatusDate;

  public FormComponentInputPunchAbnormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearExceptionDate, @NonNull TextView tvExceptionClass,
      @NonNull TextView tvExceptionStatusDate) {
    this.rootView = rootView;
    this.linearExceptionDate = linearExceptionDate;
    this.tvExceptionClass = tvExceptionClass;
    this.tvExceptionStatusDate = tvExceptionStatusDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputPunchAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputPunchAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent for layout params only; addView below attaches, and
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.form_component_input_punch_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputPunchAbnormalBinding bind(@NonNull View rootView) {
    int id;
    // Checks linear_exception_date, then tv_exception_class, then tv_exception_status_date; id is
    // set first each time so a break identifies the missing one.
    missingId: {
      id = R.id.linear_exception_date;
      LinearLayout linearExceptionDate = ViewBindings.findChildViewById(rootView, id);
      if (linearExceptionDate == null) {
        break missingId;
      }

      id = R.id.tv_exception_class;
      TextView tvExceptionClass = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionClass == null) {
        break missingId;
      }

      id = R.id.tv_exception_status_date;
      TextView tvExceptionStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionStatusDate == null) {
        break missingId;
      }

      // All three children are non-null here; the root cast throws ClassCastException when it is
      // not a LinearLayout.
      return new FormComponentInputPunchAbnormalBinding((LinearLayout) rootView,
          linearExceptionDate, tvExceptionClass, tvExceptionStatusDate);
    }
    // Only reached via break, using the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
