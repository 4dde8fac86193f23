/*
 * Binds the merge_image_view layout, whose root is a CircleImageView and which has no other bound
 * views. inflate builds it and bind null-checks it and casts it to that type.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class MergeImageViewBinding implements ViewBinding {
  @NonNull
  public final CircleImageView root;

  public MergeImageViewBinding(@NonNull CircleImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return root;
  }

  @NonNull
  public static MergeImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.merge_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeImageViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only field, so no child lookup is done. A root that is not a CircleImageView
    // throws ClassCastException.
    return new MergeImageViewBinding((CircleImageView) rootView);
  }
}
