/*
 * Wraps the sign-up layout in one object with typed references to its views. It covers the phone,
 * verification-code and password entry rows with their containers, the password notice texts, a
 * protocol check box, the sign-up controls and a back image button, all beside the RelativeLayout
 * root. inflate creates the tree and passes its root to bind. bind resolves twenty-one children by
 * id in alphabetical field order and casts the root once for topLayout. It builds the holder only
 * when every lookup succeeds; otherwise the first absent id ends binding with a
 * NullPointerException that names it.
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
import com.taltevo.android.user.account.widget.LinkCheckBox;
import com.taltevo.android.user.account.widget.SeePasswordToggleView;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 注册按钮
   */
  @NonNull
  public final SubmitButton btnSignUp;

  /**
   * A plain Button, unlike btnSignUp's SubmitButton. It is bound from btn_vcode_triggle and keeps
   * the id's spelling.
   */
  @NonNull
  public final Button btnVcodeTriggle;

  /**
   * All three entry fields share the sdk CleanableEditText type, so each matching id must hold
   * that class.
   */
  @NonNull
  public final CleanableEditText etPassword;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final CleanableEditText etVcode;

  @NonNull
  public final LinearLayout functionsContainer;

  @NonNull
  public final ImageButton imagebuttonBack;

  /**
   * ivEditPhone and ivPhone are separate ImageViews, bound from iv_edit_phone and iv_phone.
   */
  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout layoutPassword;

  /**
   * A RelativeLayout, unlike the LinearLayout rows around it; the view at its id must match that
   * class.
   */
  @NonNull
  public final RelativeLayout layoutPasswordNoticeMsg;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutRegionCode;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutVcode;

  /**
   * The view at see_password_toggle_view must be this account widget class.
   */
  @NonNull
  public final SeePasswordToggleView seePasswordToggleView;

  /**
   * Holds the same instance as rootView, because bind fills both from casts of the root.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvPasswordNoticeFlag;

  @NonNull
  public final TextView tvPasswordNoticeMsg;

  /**
   * Named like a text view but typed LinkCheckBox, so tv_protocol must hold that class.
   */
  @NonNull
  public final LinkCheckBox tvProtocol;

  @NonNull
  public final TextView tvRegionCode;

  /**
   * A TextView at tv_sign_up, separate from the btnSignUp button.
   */
  @NonNull
  public final TextView tvSignUp;

  /**
   * The constructor only stores references and checks nothing, so a direct caller must pass views
   * from one tree.
   */
  public ActivitySignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButton btnSignUp, @NonNull Button btnVcodeTriggle,
      @NonNull CleanableEditText etPassword, @NonNull CleanableEditText etPhone,
      @NonNull CleanableEditText etVcode, @NonNull LinearLayout functionsContainer,
      @NonNull ImageButton imagebuttonBack, @NonNull ImageView ivEditPhone,
      @NonNull ImageView ivPhone, @NonNull LinearLayout layoutPassword,
      @NonNull RelativeLayout layoutPasswordNoticeMsg, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutRegionCode, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout layoutVcode, @NonNull SeePasswordToggleView seePasswordToggleView,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvPasswordNoticeFlag,
      @NonNull TextView tvPasswordNoticeMsg, @NonNull LinkCheckBox tvProtocol,
      @NonNull TextView tvRegionCode, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.btnVcodeTriggle = btnVcodeTriggle;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.functionsContainer = functionsContainer;
    this.imagebuttonBack = imagebuttonBack;
    this.ivEditPhone = ivEditPhone;
    this.ivPhone = ivPhone;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordNoticeMsg = layoutPasswordNoticeMsg;
    this.layoutPhone = layoutPhone;
    this.layoutRegionCode = layoutRegionCode;
    this.layoutTitle = layoutTitle;
    this.layoutVcode = layoutVcode;
    this.seePasswordToggleView = seePasswordToggleView;
    this.topLayout = topLayout;
    this.tvPasswordNoticeFlag = tvPasswordNoticeFlag;
    this.tvPasswordNoticeMsg = tvPasswordNoticeMsg;
    this.tvProtocol = tvProtocol;
    this.tvRegionCode = tvRegionCode;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params; attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Order only decides which id is reported. If both et_phone and tv_protocol are missing,
    // et_phone is checked first and named.
    missingId: {
      id = R.id.btn_sign_up;
      SubmitButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btn_vcode_triggle;
      Button btnVcodeTriggle = ViewBindings.findChildViewById(rootView, id);
      if (btnVcodeTriggle == null) {
        break missingId;
      }

      id = R.id.et_password;
      // findChildViewById returns the requested type, so a view of another class at this id throws
      // ClassCastException here, not the missing-view error.
      CleanableEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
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

      // The root is cast for topLayout between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before the later text views are checked.
      RelativeLayout topLayout = (RelativeLayout) rootView;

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

      id = R.id.tv_protocol;
      LinkCheckBox tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // rootView and topLayout receive the same object, cast twice.
      return new ActivitySignUpBinding((RelativeLayout) rootView, btnSignUp, btnVcodeTriggle,
          etPassword, etPhone, etVcode, functionsContainer, imagebuttonBack, ivEditPhone, ivPhone,
          layoutPassword, layoutPasswordNoticeMsg, layoutPhone, layoutRegionCode, layoutTitle,
          layoutVcode, seePasswordToggleView, topLayout, tvPasswordNoticeFlag, tvPasswordNoticeMsg,
          tvProtocol, tvRegionCode, tvSignUp);
    }
    // Reached only by a break, while id holds the failed lookup. For example, a lone missing
    // tv_region_code gives a message ending in ":id/tv_region_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
