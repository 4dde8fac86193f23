/*
 * Wraps an inflated community_forum_item_article layout whose RelativeLayout root also serves as
 * rltPostItemRoot; it holds a cover image, a container, a nested comment layout and two text
 * views. inflate builds the tree, optionally attaches it and passes it to bind. bind resolves each
 * child by id in a fixed order, using the root itself for rltPostItemRoot instead of a lookup, and
 * wraps the nested view in its own CommunityForumItemCommentBinding. The first child not found
 * ends the lookups with a NullPointerException naming its id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.vendor.modual.communityforum.view.CollapseTextView;

public final class CommunityForumItemArticleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedNetworkImageView imgArticleCover;

  @NonNull
  public final LinearLayout lltPostItemContainer;

  @NonNull
  public final RelativeLayout rltPostItemRoot;

  /**
   * Holds a binding of the nested layout rather than a View, so callers reach that layout's
   * children through it.
   */
  @NonNull
  public final CommunityForumItemCommentBinding stubPostItemComment;

  @NonNull
  public final CollapseTextView tvArticleContent;

  @NonNull
  public final TextView tvArticleSubject;

  public CommunityForumItemArticleBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RoundedNetworkImageView imgArticleCover,
                                          @NonNull LinearLayout lltPostItemContainer,
                                          @NonNull RelativeLayout rltPostItemRoot,
                                          @NonNull CommunityForumItemCommentBinding stubPostItemComment,
                                          @NonNull CollapseTextView tvArticleContent,
                                          @NonNull TextView tvArticleSubject) {
    this.rootView = rootView;
    this.imgArticleCover = imgArticleCover;
    this.lltPostItemContainer = lltPostItemContainer;
    this.rltPostItemRoot = rltPostItemRoot;
    this.stubPostItemComment = stubPostItemComment;
    this.tvArticleContent = tvArticleContent;
    this.tvArticleSubject = tvArticleSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below, so a true
    // attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.community_forum_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemArticleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_article_cover;
      RoundedNetworkImageView imgArticleCover =
          (RoundedNetworkImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArticleCover == null) {
        break missingId;
      }

      id = R.id.llt_post_item_container;
      LinearLayout lltPostItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lltPostItemContainer == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast, so rootView and rltPostItemRoot are one object. A
      // root that is not a RelativeLayout throws ClassCastException here, before the remaining ids
      // are checked.
      RelativeLayout rltPostItemRoot = (RelativeLayout) rootView;

      id = R.id.stub_post_item_comment;
      View stubPostItemComment = ViewBindings.findChildViewById(rootView, id);
      if (stubPostItemComment == null) {
        break missingId;
      }
      // The nested view is wrapped by that class's own bind. Any exception it throws leaves this
      // method without a result, before the two text views are looked up.
      CommunityForumItemCommentBinding binding_stubPostItemComment = CommunityForumItemCommentBinding.bind(stubPostItemComment);

      id = R.id.tv_article_content;
      CollapseTextView tvArticleContent = (CollapseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArticleContent == null) {
        break missingId;
      }

      id = R.id.tv_article_subject;
      TextView tvArticleSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArticleSubject == null) {
        break missingId;
      }

      // rltPostItemRoot is passed twice, once as the root and once as its own field.
      return new CommunityForumItemArticleBinding(rltPostItemRoot, imgArticleCover,
          lltPostItemContainer, rltPostItemRoot, binding_stubPostItemComment, tvArticleContent,
          tvArticleSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
