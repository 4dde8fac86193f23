/*
 * Binds the simple_list_item_text_header layout, whose root is itself the only bound view. inflate
 * creates the TextView and bind wraps it, so rootView and text1 end up referencing the same
 * object.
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

public final class SimpleListItemTextHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public SimpleListItemTextHeaderBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that parent only supplies layout params. With
    // attachToParent true it is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_list_item_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemTextHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here. The root is cast to TextView and reused as text1, so a root of
    // any other type throws ClassCastException, and no missing-id error can occur.
    TextView text1 = (TextView) rootView;

    return new SimpleListItemTextHeaderBinding((TextView) rootView, text1);
  }
}
