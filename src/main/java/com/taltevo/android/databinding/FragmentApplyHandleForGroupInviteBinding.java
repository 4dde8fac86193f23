/*
 * Binds the views of the fragment_apply_handle_for_group_invite layout, rooted in a
 * RelativeLayout, to typed final fields. Both inflate overloads pass the new root to bind().
 * bind() checks ten child ids in a fixed order and throws a NullPointerException on the first one
 * absent. It also wraps the two divider views in nested DividerBinding objects before building the
 * instance through the constructor.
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

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class FragmentApplyHandleForGroupInviteBinding implements ViewBinding {
  /**
   * bind() casts its argument to RelativeLayout for this field, so the layout root must be a
   * RelativeLayout or a ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView applyItemApproveStatus;

  @NonNull
  public final TextView applyItemContent;

  @NonNull
  public final CircleImageView applyItemPortrait;

  @NonNull
  public final TextView applyItemUserName;

  /**
   * Nested binding objects made from the divider views by DividerBinding.bind(), not the views
   * themselves.
   */
  @NonNull
  public final DividerBinding divider1;

  @NonNull
  public final DividerBinding divider2;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SubmitButton noticeApplyBtnAgree;

  @NonNull
  public final SubmitButton noticeApplyBtnRefuse;

  @NonNull
  public final TextView tvError;

  /**
   * Stores what it is given with no checks; bind() guarantees each argument was found first.
   */
  public FragmentApplyHandleForGroupInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyItemApproveStatus, @NonNull TextView applyItemContent,
      @NonNull CircleImageView applyItemPortrait, @NonNull TextView applyItemUserName,
      @NonNull DividerBinding divider1, @NonNull DividerBinding divider2,
      @NonNull LinearLayout layoutContent, @NonNull SubmitButton noticeApplyBtnAgree,
      @NonNull SubmitButton noticeApplyBtnRefuse, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.applyItemApproveStatus = applyItemApproveStatus;
    this.applyItemContent = applyItemContent;
    this.applyItemPortrait = applyItemPortrait;
    this.applyItemUserName = applyItemUserName;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.layoutContent = layoutContent;
    this.noticeApplyBtnAgree = noticeApplyBtnAgree;
    this.noticeApplyBtnRefuse = noticeApplyBtnRefuse;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyHandleForGroupInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyHandleForGroupInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields LayoutParams of its type, while attach stays false so the returned
    // view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_apply_handle_for_group_invite, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyHandleForGroupInviteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this labeled block to the throw below; only a complete set of
    // views returns from inside it.
    missingId: {
      id = R.id.apply_item_approve_status;
      TextView applyItemApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (applyItemApproveStatus == null) {
        break missingId;
      }

      id = R.id.apply_item_content;
      TextView applyItemContent = ViewBindings.findChildViewById(rootView, id);
      if (applyItemContent == null) {
        break missingId;
      }

      id = R.id.apply_item_portrait;
      // Typed as CircleImageView, so a different view class under apply_item_portrait fails the
      // implicit cast with ClassCastException instead of reaching the null check.
      CircleImageView applyItemPortrait = ViewBindings.findChildViewById(rootView, id);
      if (applyItemPortrait == null) {
        break missingId;
      }

      id = R.id.apply_item_user_name;
      TextView applyItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (applyItemUserName == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1;
      divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // Built only after the null check, so DividerBinding.bind() is given a view that was found.
      DividerBinding binding_divider1 = DividerBinding.bind(divider1);

      id = R.id.divider2;
      View divider2;
      divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      DividerBinding binding_divider2 = DividerBinding.bind(divider2);

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.notice_apply_btn_agree;
      SubmitButton noticeApplyBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (noticeApplyBtnAgree == null) {
        break missingId;
      }

      id = R.id.notice_apply_btn_refuse;
      SubmitButton noticeApplyBtnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (noticeApplyBtnRefuse == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Casts rootView for the rootView field and passes the nested divider bindings in place of
      // the raw divider views.
      return new FragmentApplyHandleForGroupInviteBinding((RelativeLayout) rootView,
          applyItemApproveStatus, applyItemContent, applyItemPortrait, applyItemUserName,
          binding_divider1, binding_divider2, layoutContent, noticeApplyBtnAgree,
          noticeApplyBtnRefuse, tvError);
    }
    // id is the last id tried. With only tv_error missing, all nine earlier lookups pass, and the
    // message names package:id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
