/*
 * Wraps the view_contact_edit_custom_field layout, whose only bound view is its root LinearLayout.
 * inflate creates the layout and bind wraps it without looking up any child, so a missing ID can
 * never fail it. Only a null root or a root of another type stops it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class ViewContactEditCustomFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  public ViewContactEditCustomFieldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactEditCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactEditCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_contact_edit_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactEditCustomFieldBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would reject null; without this check, a null root
    // would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException here.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    return new ViewContactEditCustomFieldBinding((LinearLayout) rootView, layoutRoot);
  }
}
