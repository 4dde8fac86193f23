/*
 * Keeps typed references to the views of the post_item_display_name layout under a RelativeLayout
 * root. These are an avatar, a recommend icon, a company row with its text, and creation-time and
 * display-name text views. bind checks each child ID in turn and builds the object only when all
 * are present, so every field is non-null. The first absent ID is reported in a thrown
 * NullPointerException, and both inflate overloads end in bind.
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
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class PostItemDisplayNameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgPostAvatar;

  @NonNull
  public final ImageView ivDetailRecommend;

  /**
   * The root view itself, held under a second name.
   */
  @NonNull
  public final RelativeLayout layoutPostDisplayName;

  @NonNull
  public final LinearLayout lltPostCompany;

  @NonNull
  public final TextView tvPostCompany;

  @NonNull
  public final TextView tvPostCreatTime;

  @NonNull
  public final TextView tvPostDisplayName;

  public PostItemDisplayNameBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgPostAvatar, @NonNull ImageView ivDetailRecommend,
      @NonNull RelativeLayout layoutPostDisplayName, @NonNull LinearLayout lltPostCompany,
      @NonNull TextView tvPostCompany, @NonNull TextView tvPostCreatTime,
      @NonNull TextView tvPostDisplayName) {
    this.rootView = rootView;
    this.imgPostAvatar = imgPostAvatar;
    this.ivDetailRecommend = ivDetailRecommend;
    this.layoutPostDisplayName = layoutPostDisplayName;
    this.lltPostCompany = lltPostCompany;
    this.tvPostCompany = tvPostCompany;
    this.tvPostCreatTime = tvPostCreatTime;
    this.tvPostDisplayName = tvPostDisplayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemDisplayNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.post_item_display_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemDisplayNameBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    missingId: {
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

      // Taken from the root by cast rather than looked up, so it needs no null check but requires
      // a RelativeLayout root.
      RelativeLayout layoutPostDisplayName = (RelativeLayout) rootView;

      id = R.id.llt_post_company;
      LinearLayout lltPostCompany = ViewBindings.findChildViewById(rootView, id);
      if (lltPostCompany == null) {
        break missingId;
      }

      // tvPostCompany and lltPostCompany are each found from rootView; bind does not check that
      // the text view sits inside the company row.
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

      return new PostItemDisplayNameBinding((RelativeLayout) rootView, imgPostAvatar,
          ivDetailRecommend, layoutPostDisplayName, lltPostCompany, tvPostCompany, tvPostCreatTime,
          tvPostDisplayName);
    }
    // If, say, tv_post_creat_time is absent, the earlier lookups have passed and id holds
    // R.id.tv_post_creat_time, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
