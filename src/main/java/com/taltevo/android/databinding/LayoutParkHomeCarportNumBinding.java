/*
 * Binds a layout made of a single TextView, so the binding holds only that root. The inflate
 * overloads inflate it and call bind. bind checks for null and casts, with no child lookups.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class LayoutParkHomeCarportNumBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutParkHomeCarportNumBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkHomeCarportNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkHomeCarportNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the view from parent's layout
    // params. Attaching follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_park_home_carport_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkHomeCarportNumBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", not later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must itself be a TextView, or the cast throws ClassCastException.
    return new LayoutParkHomeCarportNumBinding((TextView) rootView);
  }
}
