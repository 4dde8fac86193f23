/*
 * Binds the layout_empty_view_accesscontrol layout: inflate creates the tree, and bind collects
 * four required children plus the root into one binding, throwing if any child id is absent. The
 * root RelativeLayout is stored both as rootView and as layoutEmpty, alongside an image, a hint
 * text and two LinearLayouts named for loading and result.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutEmptyViewAccesscontrolBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEmptyPost;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final TextView tvHint;

  public LayoutEmptyViewAccesscontrolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEmptyPost, @NonNull RelativeLayout layoutEmpty,
      @NonNull LinearLayout layoutLoading, @NonNull LinearLayout layoutResult,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.imgEmptyPost = imgEmptyPost;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutResult = layoutResult;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewAccesscontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewAccesscontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added to it by addView when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view_accesscontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewAccesscontrolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (img_empty_post, layout_loading, layout_result, tv_hint) and
    // stop at the first null. The thrown message therefore names only that first missing id, even
    // if several are absent.
    missingId: {
      id = R.id.img_empty_post;
      ImageView imgEmptyPost = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyPost == null) {
        break missingId;
      }

      // There is no lookup for layoutEmpty: the root itself fills that field, and a root of
      // another type fails this cast.
      RelativeLayout layoutEmpty = (RelativeLayout) rootView;

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new LayoutEmptyViewAccesscontrolBinding((RelativeLayout) rootView, imgEmptyPost,
          layoutEmpty, layoutLoading, layoutResult, tvHint);
    }
    // Reached only by a break, with id still holding the id that came back null. The resource name
    // makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
