/*
 * Binds a section-header layout whose root is a single TextView. The inflate overloads create it
 * from its layout and pass it to bind; since there are no child views, bind only checks and casts
 * the root, and both fields refer to that one TextView.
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

public final class ListSectionTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvSectionName;

  public ListSectionTextBinding(@NonNull TextView rootView, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSectionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_section_text, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionTextBinding bind(@NonNull View rootView) {
    // Raises NullPointerException with the message "rootView" when null is passed despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The section name view is the root itself, so this cast throws ClassCastException if the root
    // is not a TextView.
    TextView tvSectionName = (TextView) rootView;

    return new ListSectionTextBinding((TextView) rootView, tvSectionName);
  }
}
