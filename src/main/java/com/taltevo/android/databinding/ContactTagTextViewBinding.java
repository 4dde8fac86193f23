/*
 * Wraps the contact_tag_text_view layout, whose only view is its TextView root, so the binding's
 * single field is that root. inflate inflates the layout and hands it to bind.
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

public final class ContactTagTextViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ContactTagTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactTagTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the TextView detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactTagTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_tag_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactTagTextViewBinding bind(@NonNull View rootView) {
    // This is the only check on the input. A root that is not a TextView then throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContactTagTextViewBinding((TextView) rootView);
  }
}
