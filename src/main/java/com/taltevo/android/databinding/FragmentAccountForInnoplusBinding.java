/*
 * Holds direct references to the views of the account-screen layout, so callers read fields
 * instead of repeating id lookups. inflate builds the view tree from
 * R.layout.fragment_account_for_innoplus, may add it to a parent, and then hands the root to bind.
 * bind resolves every required child id in a fixed order and either builds the holder or throws on
 * the first id it cannot find. The holder keeps no state beyond the final view references set in
 * the constructor, so it stays tied to the one tree it was bound to.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.lihang.ShadowLayout;

/**
 * Every field must refer to a view in the same inflated tree; bind is the only path in this class
 * that produces an instance whose views were actually found.
 */
public final class FragmentAccountForInnoplusBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final RelativeLayout layoutAccountLevel;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutIntegral;

  /**
   * Typed as the ShadowLayout library class, so the layout element with id layout_member must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ShadowLayout layoutMember;

  @NonNull
  public final FrameLayout layoutMemberLevelUpgrade;

  @NonNull
  public final LinearLayout layoutMyApply;

  @NonNull
  public final LinearLayout layoutMyFavourites;

  @NonNull
  public final LinearLayout layoutMyPost;

  @NonNull
  public final LinearLayout layoutRedeemPoints;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberLevelUpgrade;

  @NonNull
  public final TextView tvNickName;

  /**
   * Last id checked in bind, so it is reported only when every earlier view was found.
   */
  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  public FragmentAccountForInnoplusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCoupon, @NonNull ImageView ivIntegral,
      @NonNull RelativeLayout layoutAccountLevel, @NonNull RelativeLayout layoutCoupon,
      @NonNull LinearLayout layoutFeedback, @NonNull RelativeLayout layoutIntegral,
      @NonNull ShadowLayout layoutMember, @NonNull FrameLayout layoutMemberLevelUpgrade,
      @NonNull LinearLayout layoutMyApply, @NonNull LinearLayout layoutMyFavourites,
      @NonNull LinearLayout layoutMyPost, @NonNull LinearLayout layoutRedeemPoints,
      @NonNull LinearLayout layoutSettings, @NonNull LinearLayout layoutUserInfo,
      @NonNull TextView tvAccount, @NonNull TextView tvCompanyInfo, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralTitle, @NonNull TextView tvMemberLevel,
      @NonNull TextView tvMemberLevelUpgrade, @NonNull TextView tvNickName,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCoupon = ivCoupon;
    this.ivIntegral = ivIntegral;
    this.layoutAccountLevel = layoutAccountLevel;
    this.layoutCoupon = layoutCoupon;
    this.layoutFeedback = layoutFeedback;
    this.layoutIntegral = layoutIntegral;
    this.layoutMember = layoutMember;
    this.layoutMemberLevelUpgrade = layoutMemberLevelUpgrade;
    this.layoutMyApply = layoutMyApply;
    this.layoutMyFavourites = layoutMyFavourites;
    this.layoutMyPost = layoutMyPost;
    this.layoutRedeemPoints = layoutRedeemPoints;
    this.layoutSettings = layoutSettings;
    this.layoutUserInfo = layoutUserInfo;
    this.tvAccount = tvAccount;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberLevelUpgrade = tvMemberLevelUpgrade;
    this.tvNickName = tvNickName;
    this.zlNavigationBar = zlNavigationBar;
  }

  /**
   * Returns the same LinearLayout given to bind, which callers attach to their screen or return as
   * a fragment's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach. Layout parameters declared on the
   * root element are then not resolved against any parent.
   */
  @NonNull
  public static FragmentAccountForInnoplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentAccountForInnoplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag even when attaching is requested. The parent is still
    // supplied so the root's layout parameters are built for it. The explicit addView below then
    // does the attaching, so inflate always returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_account_for_innoplus, parent, false);
    // Adding happens before bind, so if bind throws for a missing id the view is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the detached or attached root alike, since bind searches only below the given
    // view.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, so it can bind a tree created elsewhere as long
   * as it carries every id checked below.
   */
  @NonNull
  public static FragmentAccountForInnoplusBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception
    // code. Each step sets id before its lookup, so after a break id still names the view that was
    // missing.
    missingId: {
      // Lookup order is fixed. For example, if both iv_coupon and tv_account are absent, the break
      // happens at iv_coupon and only that name appears in the message.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      // Any missing id aborts the whole binding; there is no partial holder with some views left
      // null.
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_integral;
      ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.layout_account_level;
      RelativeLayout layoutAccountLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountLevel == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      RelativeLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_integral;
      RelativeLayout layoutIntegral = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntegral == null) {
        break missingId;
      }

      id = R.id.layout_member;
      ShadowLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.layout_member_level_upgrade;
      FrameLayout layoutMemberLevelUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberLevelUpgrade == null) {
        break missingId;
      }

      id = R.id.layout_my_apply;
      LinearLayout layoutMyApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyApply == null) {
        break missingId;
      }

      id = R.id.layout_my_favourites;
      LinearLayout layoutMyFavourites = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyFavourites == null) {
        break missingId;
      }

      id = R.id.layout_my_post;
      LinearLayout layoutMyPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPost == null) {
        break missingId;
      }

      id = R.id.layout_redeem_points;
      LinearLayout layoutRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeemPoints == null) {
        break missingId;
      }

      id = R.id.layout_settings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_member_level_upgrade;
      TextView tvMemberLevelUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevelUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views, so every constructor argument here is
      // non-null.
      return new FragmentAccountForInnoplusBinding((LinearLayout) rootView, ivAvatar, ivCoupon,
          ivIntegral, layoutAccountLevel, layoutCoupon, layoutFeedback, layoutIntegral, layoutMember,
          layoutMemberLevelUpgrade, layoutMyApply, layoutMyFavourites, layoutMyPost,
          layoutRedeemPoints, layoutSettings, layoutUserInfo, tvAccount, tvCompanyInfo, tvCoupon,
          tvCouponTitle, tvIntegral, tvIntegralTitle, tvMemberLevel, tvMemberLevelUpgrade,
          tvNickName, zlNavigationBar);
    }
    // Turns the int id into its full resource name, of the form package:id/entry, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // holder with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
