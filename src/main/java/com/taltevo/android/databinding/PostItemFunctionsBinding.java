/*
 * Binds the post_item_functions layout, a row of browse, comment, enroll, like and tag text views
 * under a RelativeLayout root. PostItemBinding calls bind on its included layout_function view, so
 * these checks also run whenever a post item is bound. bind looks up the five text views in order
 * and throws a NullPointerException naming the first missing one.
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

public final class PostItemFunctionsBinding implements ViewBinding {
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
  public final TextView tvPostEnroll;

  @NonNull
  public final TextView tvPostLike;

  @NonNull
  public final TextView tvTag;

  public PostItemFunctionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutFunction, @NonNull TextView tvPostBrowse,
      @NonNull TextView tvPostComment, @NonNull TextView tvPostEnroll, @NonNull TextView tvPostLike,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.layoutFunction = layoutFunction;
    this.tvPostBrowse = tvPostBrowse;
    this.tvPostComment = tvPostComment;
    this.tvPostEnroll = tvPostEnroll;
    this.tvPostLike = tvPostLike;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies layout params, then attaches only on request;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.post_item_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemFunctionsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout, including the view passed in
      // from PostItemBinding, fails with ClassCastException before any ID check.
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

      id = R.id.tv_post_enroll;
      TextView tvPostEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvPostEnroll == null) {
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

      return new PostItemFunctionsBinding((RelativeLayout) rootView, layoutFunction, tvPostBrowse,
          tvPostComment, tvPostEnroll, tvPostLike, tvTag);
    }
    // For instance, with tv_post_enroll missing, browse and comment have already passed, id is
    // R.id.tv_post_enroll, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
