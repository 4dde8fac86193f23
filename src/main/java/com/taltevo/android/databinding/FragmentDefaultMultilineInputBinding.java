/*
 * Binds a layout whose LinearLayout root holds a multi-line EditText and a text-limit TextView.
 * inflate loads the layout, and bind looks up both children, failing with a NullPointerException
 * that names the first id not found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentDefaultMultilineInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTextLimit;

  public FragmentDefaultMultilineInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvTextLimit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvTextLimit = tvTextLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultMultilineInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultMultilineInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_default_multiline_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultMultilineInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // et_content is looked up first, so if it is missing, tv_text_limit is never searched.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_text_limit;
      TextView tvTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimit == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentDefaultMultilineInputBinding((LinearLayout) rootView, etContent,
          tvTextLimit);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
