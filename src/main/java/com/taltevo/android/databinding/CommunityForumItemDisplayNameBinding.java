/*
 * Wraps the community_forum_item_display_name layout, exposing its ConstraintLayout root, an
 * avatar CircleImageView, an ImageView and three text views as final fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind casts the root, looks up the five children in
 * a fixed order and returns a binding holding all of them. If any child is absent, bind throws
 * NullPointerException carrying that child's resource name. The same root object is stored in two
 * fields, rootView and clDisplayName.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class CommunityForumItemDisplayNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDisplayName;

  @NonNull
  public final CircleImageView imgPostAvatar;

  @NonNull
  public final ImageView ivDetailRecommend;

  @NonNull
  public final TextView tvPostCompany;

  @NonNull
  public final TextView tvPostCreatTime;

  @NonNull
  public final TextView tvPostDisplayName;

  public CommunityForumItemDisplayNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDisplayName, @NonNull CircleImageView imgPostAvatar,
      @NonNull ImageView ivDetailRecommend, @NonNull TextView tvPostCompany,
      @NonNull TextView tvPostCreatTime, @NonNull TextView tvPostDisplayName) {
    this.rootView = rootView;
    this.clDisplayName = clDisplayName;
    this.imgPostAvatar = imgPostAvatar;
    this.ivDetailRecommend = ivDetailRecommend;
    this.tvPostCompany = tvPostCompany;
    this.tvPostCreatTime = tvPostCreatTime;
    this.tvPostDisplayName = tvPostDisplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemDisplayNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is left to the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.community_forum_item_display_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemDisplayNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // clDisplayName is the root view itself rather than a child, so it is cast instead of looked
      // up. Because this cast comes first, a root that is not a ConstraintLayout raises
      // ClassCastException before any child is searched.
      ConstraintLayout clDisplayName = (ConstraintLayout) rootView;

      // The lookup result is assigned straight to CircleImageView. A view with this id but a
      // different class would fail the cast here instead of producing the missing-view error.
      id = R.id.img_post_avatar;
      CircleImageView imgPostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgPostAvatar == null) {
        break missingId;
      }

      id = R.id.iv_detail_recommend;
      ImageView ivDetailRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailRecommend == null) {
        break missingId;
      }

      id = R.id.tv_post_company;
      TextView tvPostCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCompany == null) {
        break missingId;
      }

      id = R.id.tv_post_creat_time;
      TextView tvPostCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCreatTime == null) {
        break missingId;
      }

      id = R.id.tv_post_display_name;
      TextView tvPostDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDisplayName == null) {
        break missingId;
      }

      // rootView is cast a second time here, so getRoot() and clDisplayName return the very same
      // object.
      return new CommunityForumItemDisplayNameBinding((ConstraintLayout) rootView, clDisplayName,
          imgPostAvatar, ivDetailRecommend, tvPostCompany, tvPostCreatTime, tvPostDisplayName);
    }
    // id holds whichever lookup broke out. For example, a layout lacking tv_post_creat_time stops
    // at that check, and the message ends in ":id/tv_post_creat_time" even if tv_post_display_name
    // is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
