/*
 * Binds the post_item_imgs_one layout, whose root is itself the RoundedNetworkImageView, so no
 * child lookup happens. bind stores that single view in both rootView and imgPostAttach, and
 * inflate feeds the newly inflated root into bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

import java.util.Objects;

public final class PostItemImgsOneBinding implements ViewBinding {
  @NonNull
  public final RoundedNetworkImageView rootView;

  @NonNull
  public final RoundedNetworkImageView imgPostAttach;

  public PostItemImgsOneBinding(@NonNull RoundedNetworkImageView rootView,
      @NonNull RoundedNetworkImageView imgPostAttach) {
    this.rootView = rootView;
    this.imgPostAttach = imgPostAttach;
  }

  @Override
  @NonNull
  public RoundedNetworkImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemImgsOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemImgsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.post_item_imgs_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemImgsOneBinding bind(@NonNull View rootView) {
    // This null test throws a NullPointerException with the message rootView. The cast below
    // throws ClassCastException for any other view type.
    Objects.requireNonNull(rootView, "rootView");

    RoundedNetworkImageView imgPostAttach = (RoundedNetworkImageView) rootView;

    // rootView and imgPostAttach refer to one object, so changes through either field affect the
    // same view.
    return new PostItemImgsOneBinding((RoundedNetworkImageView) rootView, imgPostAttach);
  }
}
