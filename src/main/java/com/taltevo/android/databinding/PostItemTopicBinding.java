/*
 * Binds the post_item_topic layout: a RelativeLayout root, two LinearLayout containers and a
 * nested comment binding. bind finds both containers, reuses the root as rltPostItemRoot, then
 * builds the comment binding from the view at stub_post_item_comment. It returns only when every
 * step succeeds; the first absent id stops it with a NullPointerException naming that id. Both
 * inflate overloads end in bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class PostItemTopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lltPostItemContainer;

  /**
   * Looked up under its own id, llt_post_item_container_imgs, right after the plain container;
   * both must exist.
   */
  @NonNull
  public final LinearLayout lltPostItemContainerImgs;

  /**
   * Same object as rootView rather than a separately found child.
   */
  @NonNull
  public final RelativeLayout rltPostItemRoot;

  @NonNull
  public final PostItemCommentBinding stubPostItemComment;

  public PostItemTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lltPostItemContainer, @NonNull LinearLayout lltPostItemContainerImgs,
      @NonNull RelativeLayout rltPostItemRoot, @NonNull PostItemCommentBinding stubPostItemComment) {
    this.rootView = rootView;
    this.lltPostItemContainer = lltPostItemContainer;
    this.lltPostItemContainerImgs = lltPostItemContainerImgs;
    this.rltPostItemRoot = rltPostItemRoot;
    this.stubPostItemComment = stubPostItemComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.post_item_topic, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llt_post_item_container;
      LinearLayout lltPostItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lltPostItemContainer == null) {
        break missingId;
      }

      id = R.id.llt_post_item_container_imgs;
      LinearLayout lltPostItemContainerImgs = ViewBindings.findChildViewById(rootView, id);
      if (lltPostItemContainerImgs == null) {
        break missingId;
      }

      // The cast comes after both container lookups, so a missing container id is reported before
      // a wrong root type.
      RelativeLayout rltPostItemRoot = (RelativeLayout) rootView;

      id = R.id.stub_post_item_comment;
      View stubPostItemComment = ViewBindings.findChildViewById(rootView, id);
      if (stubPostItemComment == null) {
        break missingId;
      }
      // Anything thrown by the nested bind leaves this method unchanged, since no catch surrounds
      // it.
      PostItemCommentBinding binding_stubPostItemComment = PostItemCommentBinding.bind(stubPostItemComment);

      return new PostItemTopicBinding((RelativeLayout) rootView, lltPostItemContainer,
          lltPostItemContainerImgs, rltPostItemRoot, binding_stubPostItemComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
