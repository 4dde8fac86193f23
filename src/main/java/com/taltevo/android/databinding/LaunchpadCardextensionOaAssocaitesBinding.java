/*
 * Binds the launchpad_cardextension_oa_assocaites layout, rooted in a FrameLayout, to eleven child
 * views. They are a background image, three QMUIRadiusImageView avatars, an arrow image, a
 * ConstraintLayout, a LinearLayout, a MsgView, a Space and two TextViews. inflate builds the tree
 * and always hands it to bind, which resolves the children in the same order as the constructor
 * parameters. Any single missing child aborts the whole bind with a NullPointerException, so no
 * partly filled binding is returned.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.tablayout.MsgView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Every field is final and assigned once in the constructor, so the references stay tied to one
 * inflated tree. Binding a fresh tree means creating a new instance.
 */
public final class LaunchpadCardextensionOaAssocaitesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgView;

  /**
   * The three avatar fields are separate views, civ_user_avator_1 to civ_user_avator_3, and bind
   * requires each one. A layout with fewer avatar slots cannot be bound.
   */
  @NonNull
  public final QMUIRadiusImageView civUserAvator1;

  @NonNull
  public final QMUIRadiusImageView civUserAvator2;

  @NonNull
  public final QMUIRadiusImageView civUserAvator3;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MsgView msgTipNum;

  @NonNull
  public final Space topsapce;

  @NonNull
  public final TextView tvAddAssociates;

  @NonNull
  public final TextView tvTitle;

  public LaunchpadCardextensionOaAssocaitesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgView, @NonNull QMUIRadiusImageView civUserAvator1,
      @NonNull QMUIRadiusImageView civUserAvator2, @NonNull QMUIRadiusImageView civUserAvator3,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout layoutBg,
      @NonNull LinearLayout linearLayout2, @NonNull MsgView msgTipNum, @NonNull Space topsapce,
      @NonNull TextView tvAddAssociates, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.civUserAvator1 = civUserAvator1;
    this.civUserAvator2 = civUserAvator2;
    this.civUserAvator3 = civUserAvator3;
    this.ivArrow = ivArrow;
    this.layoutBg = layoutBg;
    this.linearLayout2 = linearLayout2;
    this.msgTipNum = msgTipNum;
    this.topsapce = topsapce;
    this.tvAddAssociates = tvAddAssociates;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadCardextensionOaAssocaitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadCardextensionOaAssocaitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is passed. Attachment is a separate addView step
    // taken only on request.
    View root = inflater.inflate(R.layout.launchpad_cardextension_oa_assocaites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadCardextensionOaAssocaitesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress through all eleven steps. For example, if avatars 1 and 2
    // are found but avatar 3 is not, the block breaks with id equal to R.id.civ_user_avator_3, and
    // later ids are never searched.
    missingId: {
      id = R.id.bg_view;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.civ_user_avator_1;
      QMUIRadiusImageView civUserAvator1 = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvator1 == null) {
        break missingId;
      }

      id = R.id.civ_user_avator_2;
      QMUIRadiusImageView civUserAvator2 = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvator2 == null) {
        break missingId;
      }

      id = R.id.civ_user_avator_3;
      QMUIRadiusImageView civUserAvator3 = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvator3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.msg_tip_num;
      MsgView msgTipNum = ViewBindings.findChildViewById(rootView, id);
      if (msgTipNum == null) {
        break missingId;
      }

      // Even the Space, which draws nothing, is required, and its absence throws like any other
      // missing view.
      id = R.id.topsapce;
      Space topsapce = ViewBindings.findChildViewById(rootView, id);
      if (topsapce == null) {
        break missingId;
      }

      id = R.id.tv_add_associates;
      TextView tvAddAssociates = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssociates == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LaunchpadCardextensionOaAssocaitesBinding((FrameLayout) rootView, bgView,
          civUserAvator1, civUserAvator2, civUserAvator3, ivArrow, layoutBg, linearLayout2,
          msgTipNum, topsapce, tvAddAssociates, tvTitle);
    }
    // The name comes from the root's Resources in package:id/entry form, so the message identifies
    // the view by its XML id rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
