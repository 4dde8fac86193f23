/*
 * Gives typed, final references to the views of the activity_password_forgotten layout so calling
 * code never has to look them up by hand. Both inflate overloads turn the layout into a view tree
 * and pass its root to bind, which fetches each required child by ID and hands them all to the
 * constructor. A binding is produced only when all twenty-six looked-up children are present; the
 * first absent one ends bind with an exception naming that ID. The layout root must be a
 * RelativeLayout, and that one object fills both rootView and topLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
 * Immutable holder: every field is final and set once in the constructor, so a binding always
 * describes the single view tree it was built from.
 */
public final class ActivityPasswordForgottenBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind stores the same object here and in
   * topLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SubmitButton btnDone;

  @NonNull
  public final SubmitButton btnNextStep;

  @NonNull
  public final Button btnVcodeTriggle;

  @NonNull
  public final CleanableEditText etPassword;

  @NonNull
  public final CleanableEditText etPasswordCfm;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final CleanableEditText etVcode;

  @NonNull
  public final LinearLayout functionsContainer;

  @NonNull
  public final ImageButton imagebuttonBack;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout layoutFirstStep;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutPasswordAgain;

  @NonNull
  public final RelativeLayout layoutPasswordNoticeMsg;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutRegionCode;

  @NonNull
  public final LinearLayout layoutSecondStep;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutVcode;

  @NonNull
  public final SeePasswordToggleView seePasswordToggleView;

  @NonNull
  public final SeePasswordToggleView seePasswordToggleViewConfirm;

  /**
   * Never looked up by ID: bind assigns the layout root itself, so this always refers to the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvPasswordForgetten;

  @NonNull
  public final TextView tvPasswordNoticeFlag;

  @NonNull
  public final TextView tvPasswordNoticeMsg;

  @NonNull
  public final TextView tvRegionCode;

  /**
   * Stores the references exactly as given, with no runtime null check, since the annotations
   * alone enforce nothing; bind is the path that verifies each view exists before calling this.
   */
  public ActivityPasswordForgottenBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButton btnDone, @NonNull SubmitButton btnNextStep,
      @NonNull Button btnVcodeTriggle, @NonNull CleanableEditText etPassword,
      @NonNull CleanableEditText etPasswordCfm, @NonNull CleanableEditText etPhone,
      @NonNull CleanableEditText etVcode, @NonNull LinearLayout functionsContainer,
      @NonNull ImageButton imagebuttonBack, @NonNull ImageView ivEditPhone,
      @NonNull ImageView ivPhone, @NonNull LinearLayout layoutFirstStep,
      @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutPasswordAgain,
      @NonNull RelativeLayout layoutPasswordNoticeMsg, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutRegionCode, @NonNull LinearLayout layoutSecondStep,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout layoutVcode,
      @NonNull SeePasswordToggleView seePasswordToggleView,
      @NonNull SeePasswordToggleView seePasswordToggleViewConfirm,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvPasswordForgetten,
      @NonNull TextView tvPasswordNoticeFlag, @NonNull TextView tvPasswordNoticeMsg,
      @NonNull TextView tvRegionCode) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnNextStep = btnNextStep;
    this.btnVcodeTriggle = btnVcodeTriggle;
    this.etPassword = etPassword;
    this.etPasswordCfm = etPasswordCfm;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.functionsContainer = functionsContainer;
    this.imagebuttonBack = imagebuttonBack;
    this.ivEditPhone = ivEditPhone;
    this.ivPhone = ivPhone;
    this.layoutFirstStep = layoutFirstStep;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordAgain = layoutPasswordAgain;
    this.layoutPasswordNoticeMsg = layoutPasswordNoticeMsg;
    this.layoutPhone = layoutPhone;
    this.layoutRegionCode = layoutRegionCode;
    this.layoutSecondStep = layoutSecondStep;
    this.layoutTitle = layoutTitle;
    this.layoutVcode = layoutVcode;
    this.seePasswordToggleView = seePasswordToggleView;
    this.seePasswordToggleViewConfirm = seePasswordToggleViewConfirm;
    this.topLayout = topLayout;
    this.tvPasswordForgetten = tvPasswordForgetten;
    this.tvPasswordNoticeFlag = tvPasswordNoticeFlag;
    this.tvPasswordNoticeMsg = tvPasswordNoticeMsg;
    this.tvRegionCode = tvRegionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordForgottenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes get no LayoutParams from a
    // parent, and the result is attached nowhere; the caller must add getRoot() to the screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordForgottenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout root and not the
    // parent; when attaching is wanted it is done separately below, which keeps bind working on
    // the right view.
    View root = inflater.inflate(R.layout.activity_password_forgotten, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order and stops at the first missing one, so the error names only
   * that view even if later ones are absent too.
   */
  @NonNull
  public static ActivityPasswordForgottenBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried; after a break it is exactly the ID whose view was not
    // found.
    int id;
    // Labeled block: success returns from inside it, so the code after the block runs only when
    // some break fired.
    missingId: {
      id = R.id.btn_done;
      // findChildViewById searches the descendants of rootView, not rootView itself; the result
      // type is inferred from the assignment, so a view with this ID but of another class throws
      // ClassCastException here, not the missing-view exception.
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

      id = R.id.et_password;
      CleanableEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_cfm;
      CleanableEditText etPasswordCfm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordCfm == null) {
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

      id = R.id.functions_container;
      LinearLayout functionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionsContainer == null) {
        break missingId;
      }

      id = R.id.imagebutton_back;
      ImageButton imagebuttonBack = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonBack == null) {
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

      id = R.id.layout_first_step;
      LinearLayout layoutFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstStep == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_password_again;
      LinearLayout layoutPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordAgain == null) {
        break missingId;
      }

      id = R.id.layout_password_notice_msg;
      RelativeLayout layoutPasswordNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordNoticeMsg == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_region_code;
      LinearLayout layoutRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegionCode == null) {
        break missingId;
      }

      id = R.id.layout_second_step;
      LinearLayout layoutSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondStep == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_vcode;
      LinearLayout layoutVcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVcode == null) {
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

      // The root has no lookup because the search above skips rootView itself; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout, and id is left unchanged
      // since nothing can be missing here.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.tv_password_forgetten;
      TextView tvPasswordForgetten = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordForgetten == null) {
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

      // rootView is cast again for the first argument, so the root reaches the constructor twice:
      // as rootView and as topLayout.
      return new ActivityPasswordForgottenBinding((RelativeLayout) rootView, btnDone, btnNextStep,
          btnVcodeTriggle, etPassword, etPasswordCfm, etPhone, etVcode, functionsContainer,
          imagebuttonBack, ivEditPhone, ivPhone, layoutFirstStep, layoutPassword,
          layoutPasswordAgain, layoutPasswordNoticeMsg, layoutPhone, layoutRegionCode,
          layoutSecondStep, layoutTitle, layoutVcode, seePasswordToggleView,
          seePasswordToggleViewConfirm, topLayout, tvPasswordForgetten, tvPasswordNoticeFlag,
          tvPasswordNoticeMsg, tvRegionCode);
    }
    // getResourceName yields the full name in package:type/entry form; for example, if et_phone
    // were absent, the message would end in a name like package:id/et_phone rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: any single missing view fails the whole bind with this
    // unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
