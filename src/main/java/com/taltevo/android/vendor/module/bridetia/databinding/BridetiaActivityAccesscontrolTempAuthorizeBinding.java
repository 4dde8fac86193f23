/*
 * Binds the bridetia_activity_accesscontrol_temp_authorize layout, rooted in a LinearLayout, to
 * twenty-one child references. inflate builds the tree, can attach it to a parent, and calls bind.
 * bind looks up each ID in turn and keeps the ID it is working on, so the first absent child ends
 * the search with a NullPointerException naming it. For the four divider IDs, bind wraps the found
 * view in a DividerWithMarginXlBinding at once and keeps only that wrapper. Every field is set in
 * one constructor call, after all lookups pass.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.databinding.DividerWithMarginXlBinding;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the views of bridetia_activity_accesscontrol_temp_authorize; the four divider fields are
 * nested bindings rather than plain views.
 */
public final class BridetiaActivityAccesscontrolTempAuthorizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView here, while the one-card layout binds its btn_confirm ID as a
   * SubmitMaterialButton. Each binding follows its own layout's view type.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final SwitchCompat checkNotice;

  @NonNull
  public final LinearLayout descLinear;

  /**
   * Holds a binding built from the view found under endtimeLine, not the view itself. The same
   * holds for lineAuthrule, lineTimes and starttimeLine.
   */
  @NonNull
  public final DividerWithMarginXlBinding endtimeLine;

  @NonNull
  public final LinearLayout endtimeLinear;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final CleanableEditText etOrganization;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final LinearLayout layoutAuthRule;

  @NonNull
  public final LinearLayout layoutTimes;

  @NonNull
  public final DividerWithMarginXlBinding lineAuthrule;

  /**
   * Unlike the one-card binding, which keeps line_times as a plain View, this layout's line_times
   * is reached through a nested binding.
   */
  @NonNull
  public final DividerWithMarginXlBinding lineTimes;

  @NonNull
  public final ImageView ruleRightImg;

  @NonNull
  public final TextView showDesc;

  @NonNull
  public final TextView showEndTime;

  @NonNull
  public final TextView showStartTime;

  @NonNull
  public final DividerWithMarginXlBinding starttimeLine;

  @NonNull
  public final LinearLayout starttimeLinear;

  @NonNull
  public final TextView tvAuthRule;

  @NonNull
  public final TextView tvKeyname;

  @NonNull
  public final TextView tvTimes;

  /**
   * Several parameters share a type, such as four DividerWithMarginXlBinding, seven TextView and
   * five LinearLayout ones. Swapping two of them compiles but misassigns fields, so callers must
   * keep this order.
   */
  public BridetiaActivityAccesscontrolTempAuthorizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull SwitchCompat checkNotice,
      @NonNull LinearLayout descLinear, @NonNull DividerWithMarginXlBinding endtimeLine,
      @NonNull LinearLayout endtimeLinear, @NonNull CleanableEditText etName,
      @NonNull CleanableEditText etOrganization, @NonNull CleanableEditText etPhone,
      @NonNull LinearLayout layoutAuthRule, @NonNull LinearLayout layoutTimes,
      @NonNull DividerWithMarginXlBinding lineAuthrule, @NonNull DividerWithMarginXlBinding lineTimes,
      @NonNull ImageView ruleRightImg, @NonNull TextView showDesc, @NonNull TextView showEndTime,
      @NonNull TextView showStartTime, @NonNull DividerWithMarginXlBinding starttimeLine,
      @NonNull LinearLayout starttimeLinear, @NonNull TextView tvAuthRule,
      @NonNull TextView tvKeyname, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkNotice = checkNotice;
    this.descLinear = descLinear;
    this.endtimeLine = endtimeLine;
    this.endtimeLinear = endtimeLinear;
    this.etName = etName;
    this.etOrganization = etOrganization;
    this.etPhone = etPhone;
    this.layoutAuthRule = layoutAuthRule;
    this.layoutTimes = layoutTimes;
    this.lineAuthrule = lineAuthrule;
    this.lineTimes = lineTimes;
    this.ruleRightImg = ruleRightImg;
    this.showDesc = showDesc;
    this.showEndTime = showEndTime;
    this.showStartTime = showStartTime;
    this.starttimeLine = starttimeLine;
    this.starttimeLinear = starttimeLinear;
    this.tvAuthRule = tvAuthRule;
    this.tvKeyname = tvKeyname;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccesscontrolTempAuthorizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the parent is never touched, and the caller must place
    // getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolTempAuthorizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. addView attaches the root, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_activity_accesscontrol_temp_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolTempAuthorizeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of their names. With check_notice and tv_times both
      // missing, check_notice is reported, because it is checked first.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.check_notice;
      SwitchCompat checkNotice = ViewBindings.findChildViewById(rootView, id);
      if (checkNotice == null) {
        break missingId;
      }

      id = R.id.descLinear;
      LinearLayout descLinear = ViewBindings.findChildViewById(rootView, id);
      if (descLinear == null) {
        break missingId;
      }

      id = R.id.endtimeLine;
      // Looked up as a plain View because the field keeps only the nested binding built from it.
      // Any view type with this ID passes the check.
      View endtimeLine = ViewBindings.findChildViewById(rootView, id);
      if (endtimeLine == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before later IDs are checked. If
      // a later ID is missing, this binding is dropped along with everything else when the
      // exception is thrown.
      DividerWithMarginXlBinding binding_endtimeLine = DividerWithMarginXlBinding.bind(endtimeLine);

      id = R.id.endtimeLinear;
      LinearLayout endtimeLinear = ViewBindings.findChildViewById(rootView, id);
      if (endtimeLinear == null) {
        break missingId;
      }

      id = R.id.et_name;
      CleanableEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_organization;
      CleanableEditText etOrganization = ViewBindings.findChildViewById(rootView, id);
      if (etOrganization == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_auth_rule;
      LinearLayout layoutAuthRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthRule == null) {
        break missingId;
      }

      id = R.id.layout_times;
      LinearLayout layoutTimes = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimes == null) {
        break missingId;
      }

      id = R.id.line_authrule;
      View lineAuthrule = ViewBindings.findChildViewById(rootView, id);
      if (lineAuthrule == null) {
        break missingId;
      }
      // Built the same way as binding_endtimeLine. The field receives this wrapper, not the
      // lineAuthrule view.
      DividerWithMarginXlBinding binding_lineAuthrule = DividerWithMarginXlBinding.bind(lineAuthrule);

      id = R.id.line_times;
      View lineTimes = ViewBindings.findChildViewById(rootView, id);
      if (lineTimes == null) {
        break missingId;
      }
      DividerWithMarginXlBinding binding_lineTimes = DividerWithMarginXlBinding.bind(lineTimes);

      id = R.id.rule_right_img;
      ImageView ruleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ruleRightImg == null) {
        break missingId;
      }

      id = R.id.showDesc;
      TextView showDesc = ViewBindings.findChildViewById(rootView, id);
      if (showDesc == null) {
        break missingId;
      }

      id = R.id.showEndTime;
      TextView showEndTime = ViewBindings.findChildViewById(rootView, id);
      if (showEndTime == null) {
        break missingId;
      }

      id = R.id.showStartTime;
      TextView showStartTime = ViewBindings.findChildViewById(rootView, id);
      if (showStartTime == null) {
        break missingId;
      }

      id = R.id.starttimeLine;
      View starttimeLine = ViewBindings.findChildViewById(rootView, id);
      if (starttimeLine == null) {
        break missingId;
      }
      // This is the last of the four divider wrappers. After it, only starttimeLinear and the
      // three tv_ IDs remain to be checked.
      DividerWithMarginXlBinding binding_starttimeLine = DividerWithMarginXlBinding.bind(starttimeLine);

      id = R.id.starttimeLinear;
      LinearLayout starttimeLinear = ViewBindings.findChildViewById(rootView, id);
      if (starttimeLinear == null) {
        break missingId;
      }

      id = R.id.tv_auth_rule;
      TextView tvAuthRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRule == null) {
        break missingId;
      }

      id = R.id.tv_keyname;
      TextView tvKeyname = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyname == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // The binding_ variables go into the divider slots in place of the raw views. The
      // LinearLayout cast runs only after all twenty-one lookups pass, so a root of another type
      // throws ClassCastException.
      return new BridetiaActivityAccesscontrolTempAuthorizeBinding((LinearLayout) rootView, btnConfirm,
          checkNotice, descLinear, binding_endtimeLine, endtimeLinear, etName, etOrganization,
          etPhone, layoutAuthRule, layoutTimes, binding_lineAuthrule, binding_lineTimes, ruleRightImg,
          showDesc, showEndTime, showStartTime, binding_starttimeLine, starttimeLinear,
          tvAuthRule, tvKeyname, tvTimes);
    }
    // id is the last value assigned before the break, so a missing tv_keyname produces a message
    // ending in id/tv_keyname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
