/*
 * Binds the layout_empty_view layout: bind finds the image and the hint text under the root and
 * pairs them with the root LinearLayout, which also serves as layoutEmpty. inflate builds the tree
 * first and delegates to bind.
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

public final class LayoutEmptyViewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptyPost;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvHint;

  public LayoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmptyPost, @NonNull LinearLayout layoutEmpty,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.imgEmptyPost = imgEmptyPost;
    this.layoutEmpty = layoutEmpty;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params unless attachToParent is true, and a null parent then fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks img_empty_post, then tv_hint. A null at either step jumps past the return, with id
    // naming that view.
    missingId: {
      id = R.id.img_empty_post;
      ImageView imgEmptyPost = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyPost == null) {
        break missingId;
      }

      // A root cast stands in for a lookup, so rootView and layoutEmpty refer to one LinearLayout.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((LinearLayout) rootView, imgEmptyPost, layoutEmpty, tvHint);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
