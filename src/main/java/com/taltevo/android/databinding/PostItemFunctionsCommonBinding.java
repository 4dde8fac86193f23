/*
 * Binds the post_item_functions_common layout, a RelativeLayout root with browse, comment, like
 * and tag text views. It matches PostItemFunctionsBinding except that it has no enroll view. bind
 * resolves the four views in order and returns only when all exist; otherwise it throws a
 * NullPointerException with the first missing ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class PostItemFunctionsCommonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Alias of rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutFunction;

  @NonNull
  public final TextView tvPostBrowse;

  @NonNull
  public final TextView tvPostComment;

  @NonNull
  public final TextView tvPostLike;

  @NonNull
  public final TextView tvTag;

  public PostItemFunctionsCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutFunction, @NonNull TextView tvPostBrowse,
      @NonNull TextView tvPostComment, @NonNull TextView tvPostLike, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.layoutFunction = layoutFunction;
    this.tvPostBrowse = tvPostBrowse;
    this.tvPostComment = tvPostComment;
    this.tvPostLike = tvPostLike;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemFunctionsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemFunctionsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies layout params, then attaches only on request;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.post_item_functions_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemFunctionsCommonBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException ahead of the ID checks.
      RelativeLayout layoutFunction = (RelativeLayout) rootView;

      id = R.id.tv_post_browse;
      TextView tvPostBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvPostBrowse == null) {
        break missingId;
      }

      id = R.id.tv_post_comment;
      TextView tvPostComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPostComment == null) {
        break missingId;
      }

      id = R.id.tv_post_like;
      TextView tvPostLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLike == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new PostItemFunctionsCommonBinding((RelativeLayout) rootView, layoutFunction,
          tvPostBrowse, tvPostComment, tvPostLike, tvTag);
    }
    // With tv_post_like missing, browse and comment were found first, so id is R.id.tv_post_like
    // at the break and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
