/*
 * Wraps bridetia_layout_password_text, a layout consisting of one TextView with no children to
 * look up. inflate creates it and bind simply casts the root.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaLayoutPasswordTextBinding implements ViewBinding {
  /**
   * The only view this binding holds; there is no separate child field.
   */
  @NonNull
  public final TextView rootView;

  public BridetiaLayoutPasswordTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutPasswordTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutPasswordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_layout_password_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutPasswordTextBinding bind(@NonNull View rootView) {
    // An explicit check is needed because @NonNull is not enforced at run time. A root that is not
    // a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BridetiaLayoutPasswordTextBinding((TextView) rootView);
  }
}
