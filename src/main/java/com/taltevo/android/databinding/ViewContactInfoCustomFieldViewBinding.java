/*
 * Wraps the view_contact_info_custom_field_view layout, where the bound list is the root
 * LinearLayout itself. inflate builds the layout and bind wraps it with no child lookups. Because
 * of that, no missing-ID error can occur; only a null root or a root of the wrong type fails.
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

public final class ViewContactInfoCustomFieldViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, named for its use as a list container.
   */
  @NonNull
  public final LinearLayout layoutCustomList;

  public ViewContactInfoCustomFieldViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCustomList) {
    this.rootView = rootView;
    this.layoutCustomList = layoutCustomList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactInfoCustomFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactInfoCustomFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_contact_info_custom_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactInfoCustomFieldViewBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds, so this check is what
    // keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException here.
    LinearLayout layoutCustomList = (LinearLayout) rootView;

    return new ViewContactInfoCustomFieldViewBinding((LinearLayout) rootView, layoutCustomList);
  }
}
