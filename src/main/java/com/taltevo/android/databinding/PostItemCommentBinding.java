/*
 * Wraps the post_item_comment layout: a LinearLayout root holding two copies of the
 * comment-content sub-layout and a trailing TextView. bind looks each one up in order and binds
 * both copies through PostItemCommentContentBinding, so each copy gets its own text view
 * reference. It builds the object only when all are found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class PostItemCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PostItemCommentContentBinding includeLayoutCommentContent;

  /**
   * Second instance of the same sub-layout; the two are kept apart only by their distinct include
   * IDs, each found by its own lookup.
   */
  @NonNull
  public final PostItemCommentContentBinding includeLayoutCommentContent2;

  @NonNull
  public final TextView tvItemCommentAll;

  public PostItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull PostItemCommentContentBinding includeLayoutCommentContent,
      @NonNull PostItemCommentContentBinding includeLayoutCommentContent2,
      @NonNull TextView tvItemCommentAll) {
    this.rootView = rootView;
    this.includeLayoutCommentContent = includeLayoutCommentContent;
    this.includeLayoutCommentContent2 = includeLayoutCommentContent2;
    this.tvItemCommentAll = tvItemCommentAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually keeps the parent's layout
    // params while leaving attachment to attachToParent, which requires a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.post_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemCommentBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after a break reports the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.include_layout_comment_content;
      View includeLayoutCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutCommentContent == null) {
        break missingId;
      }
      // A missing text view inside this first include makes the nested bind throw with its own ID
      // before the second include is checked.
      PostItemCommentContentBinding binding_includeLayoutCommentContent = PostItemCommentContentBinding.bind(includeLayoutCommentContent);

      id = R.id.include_layout_comment_content_2;
      View includeLayoutCommentContent2 = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutCommentContent2 == null) {
        break missingId;
      }
      PostItemCommentContentBinding binding_includeLayoutCommentContent2 = PostItemCommentContentBinding.bind(includeLayoutCommentContent2);

      id = R.id.tv_item_comment_all;
      TextView tvItemCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommentAll == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a LinearLayout.
      return new PostItemCommentBinding((LinearLayout) rootView, binding_includeLayoutCommentContent,
          binding_includeLayoutCommentContent2, tvItemCommentAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
