/*
 * Holds typed references to the views of the post_item layout, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each required child by ID in a fixed order and wraps the two included sub-layouts in their
 * own bindings, PostItemFunctionsBinding and PostItemCommentBinding. It then passes everything to
 * the constructor. A missing view ends the search at the first gap with a NullPointerException
 * naming that ID, so a returned binding has every field set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.view.PostLottieAnimationView;

public final class PostItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmbed;

  @NonNull
  public final PostItemFunctionsBinding layoutFunction;

  @NonNull
  public final LinearLayout lltPostItemContainer;

  @NonNull
  public final PostLottieAnimationView lottiePostLike;

  /**
   * Same object as rootView, since bind takes it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rltPostItemRoot;

  /**
   * Binding over the included comment block; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final PostItemCommentBinding stubPostItemComment;

  @NonNull
  public final View viewPostItemDivider;

  public PostItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecommend,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutEmbed,
      @NonNull PostItemFunctionsBinding layoutFunction, @NonNull LinearLayout lltPostItemContainer,
      @NonNull PostLottieAnimationView lottiePostLike, @NonNull RelativeLayout rltPostItemRoot,
      @NonNull PostItemCommentBinding stubPostItemComment, @NonNull View viewPostItemDivider) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.layoutContent = layoutContent;
    this.layoutEmbed = layoutEmbed;
    this.layoutFunction = layoutFunction;
    this.lltPostItemContainer = lltPostItemContainer;
    this.lottiePostLike = lottiePostLike;
    this.rltPostItemRoot = rltPostItemRoot;
    this.stubPostItemComment = stubPostItemComment;
    this.viewPostItemDivider = viewPostItemDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params while attaching stays under the caller's flag; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block; reaching the return inside means success, while
    // falling past the block means a required view is missing.
    missingId: {
      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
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
      View layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }
      // Binding the include here means a gap inside the functions layout throws from
      // PostItemFunctionsBinding.bind with its own missing ID, before the lookups below run.
      PostItemFunctionsBinding binding_layoutFunction = PostItemFunctionsBinding.bind(layoutFunction);

      id = R.id.llt_post_item_container;
      LinearLayout lltPostItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lltPostItemContainer == null) {
        break missingId;
      }

      id = R.id.lottie_post_like;
      PostLottieAnimationView lottiePostLike = ViewBindings.findChildViewById(rootView, id);
      if (lottiePostLike == null) {
        break missingId;
      }

      // The root itself serves as this view, so the cast fails with ClassCastException if the
      // inflated root is not a RelativeLayout.
      RelativeLayout rltPostItemRoot = (RelativeLayout) rootView;

      id = R.id.stub_post_item_comment;
      View stubPostItemComment = ViewBindings.findChildViewById(rootView, id);
      if (stubPostItemComment == null) {
        break missingId;
      }
      PostItemCommentBinding binding_stubPostItemComment = PostItemCommentBinding.bind(stubPostItemComment);

      id = R.id.view_post_item_divider;
      View viewPostItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPostItemDivider == null) {
        break missingId;
      }

      return new PostItemBinding((RelativeLayout) rootView, ivRecommend, layoutContent, layoutEmbed,
          binding_layoutFunction, lltPostItemContainer, lottiePostLike, rltPostItemRoot,
          binding_stubPostItemComment, viewPostItemDivider);
    }
    // For example, if layout_embed is absent, id still equals R.id.layout_embed when the break
    // runs, and the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
