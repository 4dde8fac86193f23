/*
 * Binds the form_recycler_item_image_horizontal layout, a FrameLayout root containing a
 * RoundRectangleImageView and a tv_image_count TextView. Both inflate overloads inflate the layout
 * and pass its root to bind. bind resolves imageview first and tv_image_count second, and throws
 * with the resource name of the first absent id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundRectangleImageView;

public final class FormRecyclerItemImageHorizontalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundRectangleImageView imageview;

  @NonNull
  public final TextView tvImageCount;

  public FormRecyclerItemImageHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRectangleImageView imageview, @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.tvImageCount = tvImageCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRecyclerItemImageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRecyclerItemImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is only used for layout params. It is attached explicitly below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.form_recycler_item_image_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRecyclerItemImageHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the error path with id set to
    // the failed lookup. For example, id is R.id.imageview when the image view is absent, whatever
    // the state of tv_image_count.
    missingId: {
      id = R.id.imageview;
      RoundRectangleImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      return new FormRecyclerItemImageHorizontalBinding((FrameLayout) rootView, imageview,
          tvImageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
