/*
 * Wraps an inflated community_forum_article_detail layout: a LinearLayout root plus seven child
 * views of mixed types, among them a GroupTitleView, a RoundedImageView, layouts and text views.
 * inflate builds the view tree, optionally attaches it and passes it to bind, which resolves every
 * child by id in one fixed order. bind returns a wrapper only when all seven are found. The first
 * one not found stops the lookups and produces a NullPointerException whose message carries that
 * id's resource name.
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
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;

public final class CommunityForumArticleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GroupTitleView commentCountView;

  @NonNull
  public final RoundedImageView imgPostAttachBg;

  /**
   * This and the other child fields get their types from the casts in bind. Changing a view's
   * class in the layout without changing the field type fails at that cast with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutWebview;

  @NonNull
  public final LinearLayout llPostDetailContainer;

  @NonNull
  public final RelativeLayout lltPostContentAbstract;

  @NonNull
  public final TextView tvPostContentAbstract;

  @NonNull
  public final TextView tvSubject;

  /**
   * Stores the views as given, without null checks; bind is the path that checks each one for null
   * first.
   */
  public CommunityForumArticleDetailBinding(@NonNull LinearLayout rootView,
                                            @NonNull GroupTitleView commentCountView,
                                            @NonNull RoundedImageView imgPostAttachBg,
                                            @NonNull LinearLayout layoutWebview,
                                            @NonNull LinearLayout llPostDetailContainer,
                                            @NonNull RelativeLayout lltPostContentAbstract,
                                            @NonNull TextView tvPostContentAbstract,
                                            @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.imgPostAttachBg = imgPostAttachBg;
    this.layoutWebview = layoutWebview;
    this.llPostDetailContainer = llPostDetailContainer;
    this.lltPostContentAbstract = lltPostContentAbstract;
    this.tvPostContentAbstract = tvPostContentAbstract;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below, so attachToParent true
    // with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.community_forum_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumArticleDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in field order, starting here, and stop at the first gap. For example, if both
      // layout_webview and tv_subject are absent, the message names layout_webview.
      id = R.id.comment_count_view;
      GroupTitleView commentCountView = (GroupTitleView) ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.img_post_attach_bg;
      RoundedImageView imgPostAttachBg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPostAttachBg == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      LinearLayout layoutWebview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.ll_post_detail_container;
      LinearLayout llPostDetailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPostDetailContainer == null) {
        break missingId;
      }

      id = R.id.llt_post_contentAbstract;
      RelativeLayout lltPostContentAbstract = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lltPostContentAbstract == null) {
        break missingId;
      }

      id = R.id.tv_post_contentAbstract;
      TextView tvPostContentAbstract = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostContentAbstract == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new CommunityForumArticleDetailBinding((LinearLayout) rootView, commentCountView,
          imgPostAttachBg, layoutWebview, llPostDetailContainer, lltPostContentAbstract,
          tvPostContentAbstract, tvSubject);
    }
    // getResourceName turns the numeric id into its full name, so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
