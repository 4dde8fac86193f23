/*
 * Binds the layout_image_upload_view layout: a root LinearLayout holding an image grid, a
 * media-type ImageView and two TextViews, each found by its own id. The inflate overloads build
 * the view and pass it to bind, which runs four lookups in a fixed order. The first missing view
 * stops the chain and is reported by name. The resulting holder keeps final references that stay
 * fixed after construction.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.GridImageContainer;

public final class LayoutImageUploadViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridImageContainer imageShowcase;

  @NonNull
  public final ImageView mediaTypeChooser;

  @NonNull
  public final TextView tvCountLimit;

  @NonNull
  public final TextView tvTitle;

  public LayoutImageUploadViewBinding(@NonNull LinearLayout rootView,
      @NonNull GridImageContainer imageShowcase, @NonNull ImageView mediaTypeChooser,
      @NonNull TextView tvCountLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageShowcase = imageShowcase;
    this.mediaTypeChooser = mediaTypeChooser;
    this.tvCountLimit = tvCountLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses the parent only for layout params. The explicit
    // addView below does the attaching, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_upload_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageUploadViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Four lookups run inside this labeled block. Any null result jumps past the return to the
    // exception, so a binding is only ever built with all four views present.
    missingId: {
      id = R.id.image_showcase;
      GridImageContainer imageShowcase = ViewBindings.findChildViewById(rootView, id);
      if (imageShowcase == null) {
        break missingId;
      }

      id = R.id.media_type_chooser;
      ImageView mediaTypeChooser = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeChooser == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it identifies the view that was
      // missing. For example, if tv_count_limit is absent, the message names that id even though
      // tv_title was never checked.
      id = R.id.tv_count_limit;
      TextView tvCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutImageUploadViewBinding((LinearLayout) rootView, imageShowcase,
          mediaTypeChooser, tvCountLimit, tvTitle);
    }
    // getResourceName turns the failing int id back into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
