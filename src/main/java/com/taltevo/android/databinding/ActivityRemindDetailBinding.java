/*
 * Binds the activity_remind_detail layout, a LinearLayout root with a top background, a toolbar,
 * content sections that each pair a LinearLayout row with a TextView value, and a button area
 * holding delete, edit and exit MaterialButtons. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves every child id in one fixed sequence inside a labelled block,
 * returns a fully populated binding, or stops at the first id it cannot find and throws a
 * NullPointerException naming it. The binding only holds view references and sets no view state.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityRemindDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bgTop;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnExit;

  /**
   * Typed TextView, not MaterialButton, so MaterialButton-only methods are not available on this
   * field even though it sits beside the button fields.
   */
  @NonNull
  public final TextView btnMap;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBottomInfo;

  /**
   * layoutButtonInvite and layoutButtonMine are two separate required containers; bind fails if
   * either id is absent, even when only one is ever shown.
   */
  @NonNull
  public final LinearLayout layoutButtonInvite;

  @NonNull
  public final LinearLayout layoutButtonMine;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutInviter;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final LinearLayout layoutSharing;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutTopInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvInviter;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemindTitle;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSharing;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrustee;

  /**
   * Parameters follow the same order as the lookups in bind. Many neighbours share a type, so
   * swapping two TextView or LinearLayout arguments still compiles and silently binds the wrong
   * view to a field.
   */
  public ActivityRemindDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bgTop, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnEdit, @NonNull MaterialButton btnExit, @NonNull TextView btnMap,
      @NonNull FrameLayout buttonContainer, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutBottomInfo, @NonNull LinearLayout layoutButtonInvite,
      @NonNull LinearLayout layoutButtonMine, @NonNull LinearLayout layoutCategory,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutInviter, @NonNull LinearLayout layoutNotice,
      @NonNull LinearLayout layoutRemark, @NonNull LinearLayout layoutRepeat,
      @NonNull LinearLayout layoutSharing, @NonNull FrameLayout layoutToolbar,
      @NonNull LinearLayout layoutTopInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvCategory, @NonNull TextView tvInviter, @NonNull TextView tvNotice,
      @NonNull TextView tvRemark, @NonNull TextView tvRemindTitle, @NonNull TextView tvRepeat,
      @NonNull TextView tvSharing, @NonNull TextView tvTime, @NonNull TextView tvTrustee) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnExit = btnExit;
    this.btnMap = btnMap;
    this.buttonContainer = buttonContainer;
    this.layoutAddress = layoutAddress;
    this.layoutBottomInfo = layoutBottomInfo;
    this.layoutButtonInvite = layoutButtonInvite;
    this.layoutButtonMine = layoutButtonMine;
    this.layoutCategory = layoutCategory;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutInviter = layoutInviter;
    this.layoutNotice = layoutNotice;
    this.layoutRemark = layoutRemark;
    this.layoutRepeat = layoutRepeat;
    this.layoutSharing = layoutSharing;
    this.layoutToolbar = layoutToolbar;
    this.layoutTopInfo = layoutTopInfo;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvInviter = tvInviter;
    this.tvNotice = tvNotice;
    this.tvRemark = tvRemark;
    this.tvRemindTitle = tvRemindTitle;
    this.tvRepeat = tvRepeat;
    this.tvSharing = tvSharing;
    this.tvTime = tvTime;
    this.tvTrustee = tvTrustee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent
    // without adding it; with a null parent the root's layout attributes are dropped.
    View root = inflater.inflate(R.layout.activity_remind_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps bind working on the layout's own LinearLayout root; attaching
      // during inflate would return parent, and the root cast in bind would then apply to the
      // wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so when any lookup returns null the break leaves id
    // naming exactly that view, and none of the later lookups run.
    missingId: {
      id = R.id.bg_top;
      // findChildViewById searches only below rootView, so an id placed on the root element itself
      // would never be found here.
      FrameLayout bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_map;
      // The generic result of findChildViewById is cast at this assignment, so if btn_map were
      // declared as a view type that is not a TextView, this line would throw ClassCastException
      // rather than break to the missing-view path.
      TextView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_bottom_info;
      LinearLayout layoutBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomInfo == null) {
        break missingId;
      }

      id = R.id.layout_button_invite;
      LinearLayout layoutButtonInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonInvite == null) {
        break missingId;
      }

      id = R.id.layout_button_mine;
      LinearLayout layoutButtonMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonMine == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      // layout_container and layout_toolbar are ids that ActivityRemindMainLayoutBinding also
      // looks up; ids share one R.id namespace, and each lookup is scoped to this rootView, so the
      // two layouts do not collide.
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_inviter;
      LinearLayout layoutInviter = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviter == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      LinearLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.layout_sharing;
      LinearLayout layoutSharing = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharing == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_top_info;
      LinearLayout layoutTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_inviter;
      TextView tvInviter = ViewBindings.findChildViewById(rootView, id);
      if (tvInviter == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Looked up between tv_remark and tv_repeat, matching the field order, so if it is missing,
      // the views from tv_repeat onward are never checked.
      id = R.id.tv_remind_title;
      TextView tvRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitle == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_sharing;
      TextView tvSharing = ViewBindings.findChildViewById(rootView, id);
      if (tvSharing == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trustee;
      TextView tvTrustee = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustee == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityRemindDetailBinding((LinearLayout) rootView, bgTop, btnDelete, btnEdit,
          btnExit, btnMap, buttonContainer, layoutAddress, layoutBottomInfo, layoutButtonInvite,
          layoutButtonMine, layoutCategory, layoutContainer, layoutContent, layoutInviter,
          layoutNotice, layoutRemark, layoutRepeat, layoutSharing, layoutToolbar, layoutTopInfo,
          tvAddress, tvCategory, tvInviter, tvNotice, tvRemark, tvRemindTitle, tvRepeat, tvSharing,
          tvTime, tvTrustee);
    }
    // Example: if the layout lacks tv_notice, the lookups through tv_inviter succeed, id equals
    // R.id.tv_notice at the break, and the message ends with that resource's full
    // package:id/tv_notice name. tv_remark through tv_trustee are not looked up, so a second
    // missing view shows up only after the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
