/*
 * Binds a layout whose whole tree is a single RoundAngleImageView, so no child lookup is needed.
 * bind checks only that the view is non-null and exposes it twice, as rootView and as rnivPic,
 * which are the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.RoundAngleImageView;

public final class ViewImagesItemBinding implements ViewBinding {
  @NonNull
  public final RoundAngleImageView rootView;

  @NonNull
  public final RoundAngleImageView rnivPic;

  public ViewImagesItemBinding(@NonNull RoundAngleImageView rootView,
      @NonNull RoundAngleImageView rnivPic) {
    this.rootView = rootView;
    this.rnivPic = rnivPic;
  }

  @Override
  @NonNull
  public RoundAngleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagesItemBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-id path, since there are no child
    // views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image, so the cast fails with ClassCastException if the layout root
    // is any other view type.
    RoundAngleImageView rnivPic = (RoundAngleImageView) rootView;

    return new ViewImagesItemBinding((RoundAngleImageView) rootView, rnivPic);
  }
}
