/*
 * Wraps the community_forum_item_like_anim layout, whose root is itself a PostLottieAnimationView,
 * as a typed binding. The no-parent inflate forwards to the three-argument one, which inflates and
 * hands the view to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.forum.view.PostLottieAnimationView;

public final class CommunityForumItemLikeAnimBinding implements ViewBinding {
  @NonNull
  public final PostLottieAnimationView rootView;

  @NonNull
  public final PostLottieAnimationView lottiePostLike;

  public CommunityForumItemLikeAnimBinding(@NonNull PostLottieAnimationView rootView,
      @NonNull PostLottieAnimationView lottiePostLike) {
    this.rootView = rootView;
    this.lottiePostLike = lottiePostLike;
  }

  @Override
  @NonNull
  public PostLottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemLikeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemLikeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_forum_item_like_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemLikeAnimBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException naming rootView, before the cast
    // below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: lottiePostLike is the root itself, so both fields hold one
    // object. A root of another type throws ClassCastException here.
    PostLottieAnimationView lottiePostLike = (PostLottieAnimationView) rootView;

    return new CommunityForumItemLikeAnimBinding((PostLottieAnimationView) rootView, lottiePostLike);
  }
}
