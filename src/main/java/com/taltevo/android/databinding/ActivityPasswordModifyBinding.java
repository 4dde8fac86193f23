/*
 * Provides typed, final references to the views of the activity_password_modify layout. Inflating
 * through either inflate overload leads to bind, which resolves twenty-one children by ID in a
 * fixed order and passes them, with the root, to the constructor. The first ID that cannot be
 * found aborts bind with an exception naming it. The layout root must be a FrameLayout, and that
 * single object is exposed both as rootView and as flContainer.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.user.account.widget.SeePasswordToggleView;

/**
 * Every field is final and assigned once, so a binding stays tied to the one view tree that was
 * bound.
 */
public final class ActivityPasswordModifyBinding implements ViewBinding {
  /**
   * Layout root and value of getRoot; bind passes the same object for flContainer.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitButton btnDone;

  @NonNull
  public final SubmitButton btnNextStep;

  @NonNull
  public final Button btnVcodeTriggle;

  @NonNull
  public final CleanableEditText etOldPassword;

  @NonNull
  public final CleanableEditText etPassword;

  @NonNull
  public final CleanableEditText etPasswordConfirm;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final CleanableEditText etVcode;

  /**
   * Not found by ID: it is the root view itself, so it is always the same object as rootView.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Unlike flContainer, this FrameLayout is a real descendant and is looked up by its own ID.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final RelativeLayout layoutPasswordNoticeMsg;

  @NonNull
  public final LinearLayout layoutRegionCode;

  @NonNull
  public final LinearLayout layoutVerificationCode;

  @NonNull
  public final LinearLayout layoutVerificationPassword;

  @NonNull
  public final SeePasswordToggleView seeOldPasswordToggleView;

  @NonNull
  public final SeePasswordToggleView seePasswordToggleView;

  @NonNull
  public final SeePasswordToggleView seePasswordToggleViewConfirm;

  @NonNull
  public final TextView tvPasswordNoticeFlag;

  @NonNull
  public final TextView tvPasswordNoticeMsg;

  @NonNull
  public final TextView tvRegionCode;

  /**
   * Assigns the given references without checking them at run time; the non-null guarantee comes
   * from bind, which returns only after all lookups succeed.
   */
  public ActivityPasswordModifyBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitButton btnDone, @NonNull SubmitButton btnNextStep,
      @NonNull Button btnVcodeTriggle, @NonNull CleanableEditText etOldPassword,
      @NonNull CleanableEditText etPassword, @NonNull CleanableEditText etPasswordConfirm,
      @NonNull CleanableEditText etPhone, @NonNull CleanableEditText etVcode,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContent, @NonNull ImageView ivEditPhone,
      @NonNull ImageView ivPhone, @NonNull RelativeLayout layoutPasswordNoticeMsg,
      @NonNull LinearLayout layoutRegionCode, @NonNull LinearLayout layoutVerificationCode,
      @NonNull LinearLayout layoutVerificationPassword,
      @NonNull SeePasswordToggleView seeOldPasswordToggleView,
      @NonNull SeePasswordToggleView seePasswordToggleView,
      @NonNull SeePasswordToggleView seePasswordToggleViewConfirm,
      @NonNull TextView tvPasswordNoticeFlag, @NonNull TextView tvPasswordNoticeMsg,
      @NonNull TextView tvRegionCode) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnNextStep = btnNextStep;
    this.btnVcodeTriggle = btnVcodeTriggle;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.flContainer = flContainer;
    this.flContent = flContent;
    this.ivEditPhone = ivEditPhone;
    this.ivPhone = ivPhone;
    this.layoutPasswordNoticeMsg = layoutPasswordNoticeMsg;
    this.layoutRegionCode = layoutRegionCode;
    this.layoutVerificationCode = layoutVerificationCode;
    this.layoutVerificationPassword = layoutVerificationPassword;
    this.seeOldPasswordToggleView = seeOldPasswordToggleView;
    this.seePasswordToggleView = seePasswordToggleView;
    this.seePasswordToggleViewConfirm = seePasswordToggleViewConfirm;
    this.tvPasswordNoticeFlag = tvPasswordNoticeFlag;
    this.tvPasswordNoticeMsg = tvPasswordNoticeMsg;
    this.tvRegionCode = tvRegionCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the returned tree belongs nowhere until the caller
    // adds getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root; a parent, when given, only
    // supplies LayoutParams until addView below.
    View root = inflater.inflate(R.layout.activity_password_modify, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in declaration order and builds the binding only if none is
   * missing.
   */
  @NonNull
  public static ActivityPasswordModifyBinding bind(@NonNull View rootView) {
    // After a break, holds the ID of the view that could not be found, used for the error message.
    int id;
    // Any break leaves this block and falls through to the throw; a complete run returns from
    // inside.
    missingId: {
      id = R.id.btn_done;
      // Searches below rootView, not rootView itself; a found view of the wrong class raises
      // ClassCastException at this assignment instead of being treated as missing.
      SubmitButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      SubmitButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_vcode_triggle;
      Button btnVcodeTriggle = ViewBindings.findChildViewById(rootView, id);
      if (btnVcodeTriggle == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      CleanableEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      CleanableEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      CleanableEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      CleanableEditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      // Skipped by the ID search because it is the root itself; the cast throws ClassCastException
      // for a non-FrameLayout root, and id keeps the previous value since no lookup happens.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_edit_phone;
      ImageView ivEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layout_password_notice_msg;
      RelativeLayout layoutPasswordNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordNoticeMsg == null) {
        break missingId;
      }

      id = R.id.layout_region_code;
      LinearLayout layoutRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegionCode == null) {
        break missingId;
      }

      id = R.id.layout_verification_code;
      LinearLayout layoutVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerificationCode == null) {
        break missingId;
      }

      id = R.id.layout_verification_password;
      LinearLayout layoutVerificationPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerificationPassword == null) {
        break missingId;
      }

      id = R.id.see_old_password_toggle_view;
      SeePasswordToggleView seeOldPasswordToggleView = ViewBindings.findChildViewById(rootView, id);
      if (seeOldPasswordToggleView == null) {
        break missingId;
      }

      id = R.id.see_password_toggle_view;
      SeePasswordToggleView seePasswordToggleView = ViewBindings.findChildViewById(rootView, id);
      if (seePasswordToggleView == null) {
        break missingId;
      }

      id = R.id.see_password_toggle_view_confirm;
      SeePasswordToggleView seePasswordToggleViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (seePasswordToggleViewConfirm == null) {
        break missingId;
      }

      id = R.id.tv_password_notice_flag;
      TextView tvPasswordNoticeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNoticeFlag == null) {
        break missingId;
      }

      id = R.id.tv_password_notice_msg;
      TextView tvPasswordNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNoticeMsg == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      // The root appears twice among the arguments, once cast as rootView and once as flContainer.
      return new ActivityPasswordModifyBinding((FrameLayout) rootView, btnDone, btnNextStep,
          btnVcodeTriggle, etOldPassword, etPassword, etPasswordConfirm, etPhone, etVcode,
          flContainer, flContent, ivEditPhone, ivPhone, layoutPasswordNoticeMsg, layoutRegionCode,
          layoutVerificationCode, layoutVerificationPassword, seeOldPasswordToggleView,
          seePasswordToggleView, seePasswordToggleViewConfirm, tvPasswordNoticeFlag,
          tvPasswordNoticeMsg, tvRegionCode);
    }
    // Turns the numeric ID into its full package:type/entry name; for example, a missing
    // et_old_password would show a name ending in id/et_old_password.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails on one missing view, so callers never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
