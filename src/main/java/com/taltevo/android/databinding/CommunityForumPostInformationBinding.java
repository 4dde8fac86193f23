/*
 * Binds community_forum_post_information, a RelativeLayout holding a favourite text, a like
 * animation, and browse and like text views. inflate delegates to bind. bind checks the four
 * children in order and throws with the first missing id's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.view.PostLottieAnimationView;

public final class CommunityForumPostInformationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView favourite;

  @NonNull
  public final PostLottieAnimationView lottiePostWebLike;

  @NonNull
  public final TextView tvPostBrowse;

  @NonNull
  public final TextView tvPostLike;

  public CommunityForumPostInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView favourite, @NonNull PostLottieAnimationView lottiePostWebLike,
      @NonNull TextView tvPostBrowse, @NonNull TextView tvPostLike) {
    this.rootView = rootView;
    this.favourite = favourite;
    this.lottiePostWebLike = lottiePostWebLike;
    this.tvPostBrowse = tvPostBrowse;
    this.tvPostLike = tvPostLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumPostInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumPostInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params. The view is added by
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.community_forum_post_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumPostInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks out of this block when nothing is found. The code
    // after the block then reports exactly that id.
    missingId: {
      id = R.id.favourite;
      TextView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.lottie_post_web_like;
      // The like animation must be a PostLottieAnimationView. The generic lookup casts on
      // assignment, so a view of another type throws ClassCastException rather than the missing-id
      // error.
      PostLottieAnimationView lottiePostWebLike = ViewBindings.findChildViewById(rootView, id);
      if (lottiePostWebLike == null) {
        break missingId;
      }

      id = R.id.tv_post_browse;
      TextView tvPostBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvPostBrowse == null) {
        break missingId;
      }

      id = R.id.tv_post_like;
      TextView tvPostLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLike == null) {
        break missingId;
      }

      // All four children were found. The root is cast to RelativeLayout only now, so a root of
      // another type fails after the lookups have succeeded.
      return new CommunityForumPostInformationBinding((RelativeLayout) rootView, favourite,
          lottiePostWebLike, tvPostBrowse, tvPostLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via a break, with id naming the first absent view among favourite,
    // lottie_post_web_like, tv_post_browse and tv_post_like.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
