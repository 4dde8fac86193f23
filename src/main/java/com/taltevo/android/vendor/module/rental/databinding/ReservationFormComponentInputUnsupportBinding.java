/*
 * Binds a layout whose whole tree is a single TextView, so the binding only holds that view as its
 * root. Inflation follows the same pattern as the other row bindings. bind has no children to look
 * up, so it only rejects null and casts.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.rental.R;

public final class ReservationFormComponentInputUnsupportBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ReservationFormComponentInputUnsupportBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationFormComponentInputUnsupportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationFormComponentInputUnsupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.reservation_form_component_input_unsupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationFormComponentInputUnsupportBinding bind(@NonNull View rootView) {
    // No child lookup runs in this method, so this check is the only place a null root is caught,
    // with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a TextView, this cast throws a ClassCastException.
    return new ReservationFormComponentInputUnsupportBinding((TextView) rootView);
  }
}
