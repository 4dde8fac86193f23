/*
 * Binds community_forum_item_subject, a RelativeLayout holding an avatar image and three text
 * views for display name, company and creation time. Both inflate overloads end in bind. bind
 * checks for each child in a fixed order and throws, naming the first id it cannot find.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class CommunityForumItemSubjectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imgPostAvatar;

  @NonNull
  public final RelativeLayout layoutPostDisplayName;

  @NonNull
  public final TextView tvPostCompany;

  @NonNull
  public final TextView tvPostCreateTime;

  @NonNull
  public final TextView tvPostDisplayName;

  public CommunityForumItemSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView imgPostAvatar,
      @NonNull RelativeLayout layoutPostDisplayName, @NonNull TextView tvPostCompany,
      @NonNull TextView tvPostCreateTime, @NonNull TextView tvPostDisplayName) {
    this.rootView = rootView;
    this.imgPostAvatar = imgPostAvatar;
    this.layoutPostDisplayName = layoutPostDisplayName;
    this.tvPostCompany = tvPostCompany;
    this.tvPostCreateTime = tvPostCreateTime;
    this.tvPostDisplayName = tvPostDisplayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to it is done separately below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.community_forum_item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: avatar, company, creation time, display name. The failure
      // message names whichever of these is missing first.
      id = R.id.img_post_avatar;
      QMUIRadiusImageView imgPostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgPostAvatar == null) {
        break missingId;
      }

      // layoutPostDisplayName is the root cast, not a child lookup, so it is set between lookups
      // without changing id. A root of another type throws ClassCastException here instead of the
      // missing-id error.
      RelativeLayout layoutPostDisplayName = (RelativeLayout) rootView;

      id = R.id.tv_post_company;
      TextView tvPostCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCompany == null) {
        break missingId;
      }

      id = R.id.tv_post_create_time;
      TextView tvPostCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_post_display_name;
      TextView tvPostDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDisplayName == null) {
        break missingId;
      }

      return new CommunityForumItemSubjectBinding((RelativeLayout) rootView, imgPostAvatar,
          layoutPostDisplayName, tvPostCompany, tvPostCreateTime, tvPostDisplayName);
    }
    // Only reached after a break, with id still holding the failed lookup. For example, a missing
    // tv_post_create_time yields a message ending in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
