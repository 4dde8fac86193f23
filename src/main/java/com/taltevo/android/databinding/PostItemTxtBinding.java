/*
 * Binds the post_item_txt layout, whose root is a single TextView. rootView and tvPostContent both
 * refer to that one view, so bind does no child lookup.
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

public final class PostItemTxtBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView tvPostContent;

  public PostItemTxtBinding(@NonNull TextView rootView, @NonNull TextView tvPostContent) {
    this.rootView = rootView;
    this.tvPostContent = tvPostContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_item_txt, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemTxtBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the casts below would let null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must itself be a TextView, or this cast throws ClassCastException.
    TextView tvPostContent = (TextView) rootView;

    return new PostItemTxtBinding((TextView) rootView, tvPostContent);
  }
}
