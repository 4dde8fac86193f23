/*
 * Binds the post_item_img layout, a FrameLayout wrapping one RoundedImageView, so the image is
 * reached through a typed field. inflate passes the new root to bind. bind either wraps the root
 * and image together or throws a NullPointerException naming img_post_attach when that child is
 * not found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;

public final class PostItemImgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgPostAttach;

  public PostItemImgBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgPostAttach) {
    this.rootView = rootView;
    this.imgPostAttach = imgPostAttach;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Adding the root by hand keeps bind working
    // on the root itself, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.post_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemImgBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still set to the view
    // that was searched for.
    missingId: {
      id = R.id.img_post_attach;
      RoundedImageView imgPostAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgPostAttach == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new PostItemImgBinding((FrameLayout) rootView, imgPostAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
