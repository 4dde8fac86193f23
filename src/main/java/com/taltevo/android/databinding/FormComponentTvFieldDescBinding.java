package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

/**
 * Holds the root of form_component_tv_field_desc, a single TextView.
 */
public final class FormComponentTvFieldDescBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public FormComponentTvFieldDescBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentTvFieldDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout params. It is attached only when attachToParent is true,
   * which then requires it to be non-null.
   */
  @NonNull
  public static FormComponentTvFieldDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_component_tv_field_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentTvFieldDescBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is the only thing keeping a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new FormComponentTvFieldDescBinding((TextView) rootView);
  }
}
