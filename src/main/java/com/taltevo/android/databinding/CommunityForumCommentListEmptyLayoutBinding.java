/*
 * Wraps an inflated community_forum_comment_list_empty_layout: a LinearLayout root, an inner
 * LinearLayout container and a TextView. inflate inflates the layout, optionally attaches it to
 * the given parent and passes it to bind. bind resolves both children by id in a fixed order and
 * returns a wrapper only when both exist; otherwise it throws a NullPointerException naming the
 * first id not found.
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

public final class CommunityForumCommentListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyCommentContainer;

  @NonNull
  public final TextView tvRetry;

  /**
   * Stores the views as given, without null checks; only bind verifies that each child was found.
   */
  public CommunityForumCommentListEmptyLayoutBinding(@NonNull LinearLayout rootView,
                                                     @NonNull LinearLayout emptyCommentContainer,
                                                     @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.emptyCommentContainer = emptyCommentContainer;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumCommentListEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumCommentListEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The view is
    // attached by the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_forum_comment_list_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumCommentListEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.empty_comment_container;
      LinearLayout emptyCommentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentContainer == null) {
        break missingId;
      }

      // The container is checked first, so if both views are absent the message names
      // empty_comment_container, not tv_retry.
      id = R.id.tv_retry;
      TextView tvRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CommunityForumCommentListEmptyLayoutBinding((LinearLayout) rootView,
          emptyCommentContainer, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
