/*
 * Binds the post detail layout: a relative root, the comment count title, content and embed
 * containers, a detail container, a like animation and an included functions block that is held as
 * its own binding. inflate builds the tree and passes it to bind. bind finds each view in order
 * and hands the found functions subview to PostItemFunctionsInDetailBinding.bind, so the included
 * views are bound as well. The first lookup that returns null stops bind with a
 * NullPointerException naming that view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.R;
import com.taltevo.android.forum.widget.GroupTitleView;

public final class PostDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GroupTitleView commentCountView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmbed;

  /**
   * Holds the nested binding built from the included view rather than the view itself.
   */
  @NonNull
  public final PostItemFunctionsInDetailBinding layoutFunction;

  @NonNull
  public final LinearLayout llPostDetailContainer;

  @NonNull
  public final LottieAnimationView lottiePostDetailLike;

  public PostDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull GroupTitleView commentCountView, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutEmbed, @NonNull PostItemFunctionsInDetailBinding layoutFunction,
      @NonNull LinearLayout llPostDetailContainer,
      @NonNull LottieAnimationView lottiePostDetailLike) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.layoutContent = layoutContent;
    this.layoutEmbed = layoutEmbed;
    this.layoutFunction = layoutFunction;
    this.llPostDetailContainer = llPostDetailContainer;
    this.lottiePostDetailLike = lottiePostDetailLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailBinding bind(@NonNull View rootView) {
    // id tracks the most recent lookup, so after a break the exception message names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.comment_count_view;
      GroupTitleView commentCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_embed;
      LinearLayout layoutEmbed = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmbed == null) {
        break missingId;
      }

      id = R.id.layout_function;
      // The included block is found as a plain View and handed to the nested bind only after this
      // null check.
      View layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }
      // The nested bind runs before the container and the like animation are looked up, so
      // anything it throws ends this method before those two views are checked.
      PostItemFunctionsInDetailBinding binding_layoutFunction = PostItemFunctionsInDetailBinding.bind(layoutFunction);

      id = R.id.ll_post_detail_container;
      LinearLayout llPostDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPostDetailContainer == null) {
        break missingId;
      }

      id = R.id.lottie_post_detail_like;
      LottieAnimationView lottiePostDetailLike = ViewBindings.findChildViewById(rootView, id);
      if (lottiePostDetailLike == null) {
        break missingId;
      }

      // All lookups and the nested bind have succeeded by now; a root that is not a RelativeLayout
      // still throws ClassCastException at this cast.
      return new PostDetailBinding((RelativeLayout) rootView, commentCountView, layoutContent,
          layoutEmbed, binding_layoutFunction, llPostDetailContainer, lottiePostDetailLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
