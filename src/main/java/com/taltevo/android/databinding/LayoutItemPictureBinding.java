/*
 * Binds the layout_item_picture layout, whose root is itself a NetworkAspectRatioImageView. That
 * one view fills both rootView and ivPicture, so bind needs no child lookups.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;

public final class LayoutItemPictureBinding implements ViewBinding {
  @NonNull
  public final NetworkAspectRatioImageView rootView;

  /**
   * ivPicture refers to the same object as rootView, so a change made through either field affects
   * the other.
   */
  @NonNull
  public final NetworkAspectRatioImageView ivPicture;

  public LayoutItemPictureBinding(@NonNull NetworkAspectRatioImageView rootView,
      @NonNull NetworkAspectRatioImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public NetworkAspectRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPictureBinding bind(@NonNull View rootView) {
    // A null root is rejected by name, which is the only failure this bind reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast result is passed twice. A root of any other type throws ClassCastException.
    return new LayoutItemPictureBinding((NetworkAspectRatioImageView) rootView,
        (NetworkAspectRatioImageView) rootView);
  }
}
