/*
 * Binds the web variant of the post detail layout: a relative root, the comment count title, a
 * webview container, a detail container, a content abstract area and its text, a subject text, a
 * like animation, and two included blocks held as their own bindings. inflate produces the tree
 * and calls bind. bind searches each id in a fixed order and delegates the included functions and
 * subject blocks to PostItemFunctionsInDetailBinding.bind and PostItemSubjectBinding.bind. The
 * first missing view ends bind with a NullPointerException that names its resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.R;
import com.taltevo.android.forum.widget.GroupTitleView;

public final class PostDetailForWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GroupTitleView commentCountView;

  /**
   * This field and layoutSubject hold nested bindings rather than views; bind builds each of them
   * from the matching included subview.
   */
  @NonNull
  public final PostItemFunctionsInDetailBinding layoutFunction;

  @NonNull
  public final PostItemSubjectBinding layoutSubject;

  @NonNull
  public final LinearLayout layoutWebview;

  @NonNull
  public final LinearLayout llPostDetailContainer;

  @NonNull
  public final RelativeLayout lltPostContentAbstract;

  @NonNull
  public final LottieAnimationView lottiePostWebLike;

  @NonNull
  public final TextView tvPostContentAbstract;

  @NonNull
  public final TextView tvSubject;

  public PostDetailForWebBinding(@NonNull RelativeLayout rootView,
      @NonNull GroupTitleView commentCountView,
      @NonNull PostItemFunctionsInDetailBinding layoutFunction,
      @NonNull PostItemSubjectBinding layoutSubject, @NonNull LinearLayout layoutWebview,
      @NonNull LinearLayout llPostDetailContainer,
      @NonNull RelativeLayout lltPostContentAbstract,
      @NonNull LottieAnimationView lottiePostWebLike, @NonNull TextView tvPostContentAbstract,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.layoutFunction = layoutFunction;
    this.layoutSubject = layoutSubject;
    this.layoutWebview = layoutWebview;
    this.llPostDetailContainer = llPostDetailContainer;
    this.lltPostContentAbstract = lltPostContentAbstract;
    this.lottiePostWebLike = lottiePostWebLike;
    this.tvPostContentAbstract = tvPostContentAbstract;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailForWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailForWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent set layout params, and the attach is done
    // by the next lines; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.post_detail_for_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailForWebBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the nine lookups, so after a break it identifies the first
    // view that was absent.
    int id;
    missingId: {
      id = R.id.comment_count_view;
      GroupTitleView commentCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.layout_function;
      // The functions block is found as a plain View and bound only after the null check; its
      // nested bind runs before the subject lookup, so anything it throws stops this method there.
      View layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }
      PostItemFunctionsInDetailBinding binding_layoutFunction = PostItemFunctionsInDetailBinding.bind(layoutFunction);

      id = R.id.layout_subject;
      // The subject block follows the same pattern; its binding is made before layout_webview and
      // the remaining direct views are searched.
      View layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }
      PostItemSubjectBinding binding_layoutSubject = PostItemSubjectBinding.bind(layoutSubject);

      id = R.id.layout_webview;
      LinearLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.ll_post_detail_container;
      LinearLayout llPostDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPostDetailContainer == null) {
        break missingId;
      }

      id = R.id.llt_post_contentAbstract;
      RelativeLayout lltPostContentAbstract = ViewBindings.findChildViewById(rootView, id);
      if (lltPostContentAbstract == null) {
        break missingId;
      }

      id = R.id.lottie_post_web_like;
      LottieAnimationView lottiePostWebLike = ViewBindings.findChildViewById(rootView, id);
      if (lottiePostWebLike == null) {
        break missingId;
      }

      id = R.id.tv_post_contentAbstract;
      TextView tvPostContentAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContentAbstract == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups and both nested binds succeed; a root
      // that is not a RelativeLayout throws ClassCastException at this cast.
      return new PostDetailForWebBinding((RelativeLayout) rootView, commentCountView,
          binding_layoutFunction, binding_layoutSubject, layoutWebview, llPostDetailContainer,
          lltPostContentAbstract, lottiePostWebLike, tvPostContentAbstract, tvSubject);
    }
    // For example, if tv_post_contentAbstract is absent, id still holds that id after the seven
    // earlier lookups succeeded, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
