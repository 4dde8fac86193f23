/*
 * Binds the post_item_article layout, whose root is a RelativeLayout, to fields for a cover image,
 * a shadow image, subject and content text, and their containers. inflate builds the layout and
 * calls bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. As in the other item bindings, the root is exposed both as
 * rootView and as rltPostItemRoot. The comment area is a nested PostItemCommentBinding.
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
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioRelativeLayout;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;

public final class PostItemArticleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgArticleCover;

  @NonNull
  public final ImageView ivEmbedActivityShadow;

  @NonNull
  public final RelativeLayout lltPostContentAbstract;

  @NonNull
  public final LinearLayout lltPostItemContainer;

  /**
   * Looked up as an AspectRatioRelativeLayout, so the view under rlt_bg must be of that type or a
   * subclass.
   */
  @NonNull
  public final AspectRatioRelativeLayout rltBg;

  /**
   * The same object as rootView; no separate child view exists behind this field.
   */
  @NonNull
  public final RelativeLayout rltPostItemRoot;

  /**
   * A nested binding built from the view under stub_post_item_comment, not the view itself.
   */
  @NonNull
  public final PostItemCommentBinding stubPostItemComment;

  @NonNull
  public final TextView tvArticleContent;

  @NonNull
  public final TextView tvArticleSubject;

  public PostItemArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgArticleCover, @NonNull ImageView ivEmbedActivityShadow,
      @NonNull RelativeLayout lltPostContentAbstract, @NonNull LinearLayout lltPostItemContainer,
      @NonNull AspectRatioRelativeLayout rltBg, @NonNull RelativeLayout rltPostItemRoot,
      @NonNull PostItemCommentBinding stubPostItemComment, @NonNull TextView tvArticleContent,
      @NonNull TextView tvArticleSubject) {
    this.rootView = rootView;
    this.imgArticleCover = imgArticleCover;
    this.ivEmbedActivityShadow = ivEmbedActivityShadow;
    this.lltPostContentAbstract = lltPostContentAbstract;
    this.lltPostItemContainer = lltPostItemContainer;
    this.rltBg = rltBg;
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
  public static PostItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is always done here by addView rather than by the inflater, so bind gets the
   * inflated root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PostItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to the resource being sought; the code after the
    // block reports only that first miss.
    missingId: {
      id = R.id.img_article_cover;
      RoundedImageView imgArticleCover = ViewBindings.findChildViewById(rootView, id);
      if (imgArticleCover == null) {
        break missingId;
      }

      id = R.id.iv_embed_activity_shadow;
      ImageView ivEmbedActivityShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivEmbedActivityShadow == null) {
        break missingId;
      }

      // The resource name mixes snake case and camel case; the lookup must match the layout's id
      // exactly, or this step breaks out.
      id = R.id.llt_post_contentAbstract;
      RelativeLayout lltPostContentAbstract = ViewBindings.findChildViewById(rootView, id);
      if (lltPostContentAbstract == null) {
        break missingId;
      }

      id = R.id.llt_post_item_container;
      LinearLayout lltPostItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lltPostItemContainer == null) {
        break missingId;
      }

      id = R.id.rlt_bg;
      AspectRatioRelativeLayout rltBg = ViewBindings.findChildViewById(rootView, id);
      if (rltBg == null) {
        break missingId;
      }

      // Taken straight from the root, so no id is recorded; the next lookup sets id before it can
      // break.
      RelativeLayout rltPostItemRoot = (RelativeLayout) rootView;

      id = R.id.stub_post_item_comment;
      View stubPostItemComment = ViewBindings.findChildViewById(rootView, id);
      if (stubPostItemComment == null) {
        break missingId;
      }
      // The nested binding is built before the two text lookups, so an error from
      // PostItemCommentBinding.bind would surface ahead of them.
      PostItemCommentBinding binding_stubPostItemComment = PostItemCommentBinding.bind(stubPostItemComment);

      id = R.id.tv_article_content;
      TextView tvArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleContent == null) {
        break missingId;
      }

      id = R.id.tv_article_subject;
      TextView tvArticleSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleSubject == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new PostItemArticleBinding((RelativeLayout) rootView, imgArticleCover,
          ivEmbedActivityShadow, lltPostContentAbstract, lltPostItemContainer, rltBg,
          rltPostItemRoot, binding_stubPostItemComment, tvArticleContent, tvArticleSubject);
    }
    // For example, a missing tv_article_subject leaves id equal to R.id.tv_article_subject, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
