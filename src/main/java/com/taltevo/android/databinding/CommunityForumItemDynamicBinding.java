/*
 * Wraps the community_forum_item_dynamic layout: a RelativeLayout root with two LinearLayout
 * containers and a nested comment block, exposed as final fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the containers, casts the root, finds the
 * nested block and turns it into a CommunityForumItemCommentBinding. So a successful bind of this
 * layout also requires every view that CommunityForumItemCommentBinding.bind demands inside that
 * block. A missing view at either level ends in NullPointerException naming its id. rootView and
 * rltPostItemRoot hold the same object.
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

public final class CommunityForumItemDynamicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lltPostItemContainer;

  @NonNull
  public final LinearLayout lltPostItemContainerImgs;

  @NonNull
  public final RelativeLayout rltPostItemRoot;

  @NonNull
  public final CommunityForumItemCommentBinding stubPostItemComment;

  public CommunityForumItemDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lltPostItemContainer, @NonNull LinearLayout lltPostItemContainerImgs,
      @NonNull RelativeLayout rltPostItemRoot,
      @NonNull CommunityForumItemCommentBinding stubPostItemComment) {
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
  public static CommunityForumItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout params are left for whoever adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root, and attaching happens only in the
    // explicit branch below. That branch requires parent to be non-null.
    View root = inflater.inflate(R.layout.community_forum_item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemDynamicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it identifies exactly the view that
      // was missing.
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

      // rltPostItemRoot is the root itself, not a child. The cast sits between the lookups, so a
      // non-RelativeLayout root fails here after both containers are found but before the comment
      // block is searched.
      RelativeLayout rltPostItemRoot = (RelativeLayout) rootView;

      id = R.id.stub_post_item_comment;
      View stubPostItemComment = ViewBindings.findChildViewById(rootView, id);
      if (stubPostItemComment == null) {
        break missingId;
      }
      // The nested bind needs this child to be a LinearLayout containing both include ids and
      // tv_item_comment_all. If one of those is absent, the exception names that inner id, for
      // example ":id/tv_item_comment_all", rather than stub_post_item_comment.
      CommunityForumItemCommentBinding binding_stubPostItemComment = CommunityForumItemCommentBinding.bind(stubPostItemComment);

      // getRoot() and rltPostItemRoot return the same view because both come from casting
      // rootView.
      return new CommunityForumItemDynamicBinding((RelativeLayout) rootView, lltPostItemContainer,
          lltPostItemContainerImgs, rltPostItemRoot, binding_stubPostItemComment);
    }
    // This covers only ids missing at this level. Failures inside the nested comment block are
    // thrown by its own bind and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
