/*
 * Binds the contact-editing layout to typed view references so callers do not repeat id lookups.
 * The inflate methods build the view tree from R.layout.layout_edit_contact_info, optionally add
 * it to a parent, and hand the root to bind. bind finds every other field's view by id beneath the
 * root, casts each one to its declared type, and passes them with the root to the constructor,
 * which only stores them in final fields. The lookups run in a fixed order inside a labeled block.
 * The first id that finds no view ends the block and becomes a NullPointerException naming that
 * id, so any binding that is returned has every reference non-null.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.ContactEditCustomFieldView;
import com.taltevo.android.contacts.widget.ContactEditDepartmentView;
import com.taltevo.android.contacts.widget.ContactEditJobPositionView;
import com.taltevo.android.contacts.widget.ContactTagsFlowView;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.google.android.material.button.MaterialButton;

public final class LayoutEditContactInfoBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot returns; bind requires it to be a FrameLayout and
   * casts it without checking first.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnSubmit;

  @NonNull
  public final ContactTagsFlowView contactTags;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup, so any change to the root's type affects both fields.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so bind does no cast here and accepts any view class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CleanableEditText etAliasName;

  @NonNull
  public final CleanableEditText etEmail;

  @NonNull
  public final CleanableEditText etJobNumber;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final CleanableEditText etRemark;

  @NonNull
  public final CleanableEditText etShortPhone;

  @NonNull
  public final CleanableEditText etTelephone;

  @NonNull
  public final ImageView ivAreaCodeIcon;

  @NonNull
  public final LinearLayout layoutBtnSubmit;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutJobLevel;

  @NonNull
  public final LinearLayout layoutRegisteredUserModifyPhoneTip;

  /**
   * Also a plain View, so the layout may change this view's class without breaking bind.
   */
  @NonNull
  public final View layoutRunningHolder;

  @NonNull
  public final LinearLayout linearRegionCode;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvAliasNameEditError;

  @NonNull
  public final TextView tvAreaCode;

  /**
   * Bound as a MaterialButton; if the view under this id has another class, the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvDeleteContact;

  @NonNull
  public final TextView tvDepartmentEditError;

  @NonNull
  public final TextView tvEmailEditError;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJobLevel;

  @NonNull
  public final TextView tvJobNumberEditError;

  @NonNull
  public final TextView tvNameEditError;

  @NonNull
  public final TextView tvPhoneEditError;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRemarkEditError;

  @NonNull
  public final TextView tvShortPhoneEditError;

  @NonNull
  public final TextView tvShortPhoneTitle;

  @NonNull
  public final TextView tvTelephoneEditError;

  @NonNull
  public final ContactEditCustomFieldView viewEditCustomField;

  @NonNull
  public final ContactEditDepartmentView viewEditDepartment;

  @NonNull
  public final ContactEditJobPositionView viewEditJobPosition;

  /**
   * Only stores the references and checks nothing, so a caller other than bind must supply
   * non-null views itself; bind passes the same instance as both rootView and container.
   */
  public LayoutEditContactInfoBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitMaterialButton btnSubmit, @NonNull ContactTagsFlowView contactTags,
      @NonNull FrameLayout container, @NonNull View divider, @NonNull CleanableEditText etAliasName,
      @NonNull CleanableEditText etEmail, @NonNull CleanableEditText etJobNumber,
      @NonNull CleanableEditText etName, @NonNull CleanableEditText etPhone,
      @NonNull CleanableEditText etRemark, @NonNull CleanableEditText etShortPhone,
      @NonNull CleanableEditText etTelephone, @NonNull ImageView ivAreaCodeIcon,
      @NonNull LinearLayout layoutBtnSubmit, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutJobLevel,
      @NonNull LinearLayout layoutRegisteredUserModifyPhoneTip,
      @NonNull View layoutRunningHolder, @NonNull LinearLayout linearRegionCode,
      @NonNull NestedScrollView svContainer, @NonNull TextView tvAliasNameEditError,
      @NonNull TextView tvAreaCode, @NonNull MaterialButton tvDeleteContact,
      @NonNull TextView tvDepartmentEditError, @NonNull TextView tvEmailEditError,
      @NonNull TextView tvGender, @NonNull TextView tvJobLevel,
      @NonNull TextView tvJobNumberEditError, @NonNull TextView tvNameEditError,
      @NonNull TextView tvPhoneEditError, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvRemarkEditError, @NonNull TextView tvShortPhoneEditError,
      @NonNull TextView tvShortPhoneTitle, @NonNull TextView tvTelephoneEditError,
      @NonNull ContactEditCustomFieldView viewEditCustomField,
      @NonNull ContactEditDepartmentView viewEditDepartment,
      @NonNull ContactEditJobPositionView viewEditJobPosition) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contactTags = contactTags;
    this.container = container;
    this.divider = divider;
    this.etAliasName = etAliasName;
    this.etEmail = etEmail;
    this.etJobNumber = etJobNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etShortPhone = etShortPhone;
    this.etTelephone = etTelephone;
    this.ivAreaCodeIcon = ivAreaCodeIcon;
    this.layoutBtnSubmit = layoutBtnSubmit;
    this.layoutContent = layoutContent;
    this.layoutJobLevel = layoutJobLevel;
    this.layoutRegisteredUserModifyPhoneTip = layoutRegisteredUserModifyPhoneTip;
    this.layoutRunningHolder = layoutRunningHolder;
    this.linearRegionCode = linearRegionCode;
    this.svContainer = svContainer;
    this.tvAliasNameEditError = tvAliasNameEditError;
    this.tvAreaCode = tvAreaCode;
    this.tvDeleteContact = tvDeleteContact;
    this.tvDepartmentEditError = tvDepartmentEditError;
    this.tvEmailEditError = tvEmailEditError;
    this.tvGender = tvGender;
    this.tvJobLevel = tvJobLevel;
    this.tvJobNumberEditError = tvJobNumberEditError;
    this.tvNameEditError = tvNameEditError;
    this.tvPhoneEditError = tvPhoneEditError;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRemarkEditError = tvRemarkEditError;
    this.tvShortPhoneEditError = tvShortPhoneEditError;
    this.tvShortPhoneTitle = tvShortPhoneTitle;
    this.tvTelephoneEditError = tvTelephoneEditError;
    this.viewEditCustomField = viewEditCustomField;
    this.viewEditDepartment = viewEditDepartment;
    this.viewEditJobPosition = viewEditJobPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no parent from which to build the root's
    // layout parameters; they apply only once the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_edit_contact_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutEditContactInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the one view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor,
    // so reaching the return means every lookup succeeded.
    missingId: {
      // id is set before each lookup; set after it, the error message would name the previous view
      // instead of the missing one.
      id = R.id.btn_submit;
      // Casting null succeeds, which is why the null test can follow the cast; a non-null view of
      // another class throws ClassCastException here instead of the missing-view error.
      SubmitMaterialButton btnSubmit = (SubmitMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Custom widget types are cast the same way as platform ones, so the layout must declare
      // this class or a subclass of it under the id.
      id = R.id.contact_tags;
      ContactTagsFlowView contactTags = (ContactTagsFlowView) ViewBindings.findChildViewById(rootView, id);
      if (contactTags == null) {
        break missingId;
      }

      // The root itself is cast rather than found by id, so container and rootView end up as the
      // same object; a root that is not a FrameLayout throws ClassCastException at this point.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.divider;
      // No cast on this lookup, so only a missing view can stop the block here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The eight CleanableEditText lookups from here on share one pattern; a view of another
      // class under any of these ids fails with ClassCastException rather than the missing-id
      // error.
      id = R.id.et_alias_name;
      CleanableEditText etAliasName = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAliasName == null) {
        break missingId;
      }

      id = R.id.et_email;
      CleanableEditText etEmail = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_job_number;
      CleanableEditText etJobNumber = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etJobNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      CleanableEditText etName = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      CleanableEditText etRemark = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_short_phone;
      CleanableEditText etShortPhone = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etShortPhone == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      CleanableEditText etTelephone = (CleanableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.iv_area_code_icon;
      ImageView ivAreaCodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAreaCodeIcon == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing: only the first
      // absent one in this sequence is named.
      id = R.id.layout_btn_submit;
      LinearLayout layoutBtnSubmit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_job_level;
      LinearLayout layoutJobLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutJobLevel == null) {
        break missingId;
      }

      id = R.id.layout_registered_user_modify_phone_tip;
      LinearLayout layoutRegisteredUserModifyPhoneTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisteredUserModifyPhoneTip == null) {
        break missingId;
      }

      id = R.id.layout_running_holder;
      // Kept as a plain View like divider, so no cast can fail here.
      View layoutRunningHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunningHolder == null) {
        break missingId;
      }

      id = R.id.linear_region_code;
      LinearLayout linearRegionCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearRegionCode == null) {
        break missingId;
      }

      // NestedScrollView comes from androidx.core, so the layout must use that class and not the
      // platform ScrollView for this cast to pass.
      id = R.id.sv_container;
      NestedScrollView svContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_alias_name_edit_error;
      TextView tvAliasNameEditError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAliasNameEditError == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      // The cast targets MaterialButton, so the view declared under this id must be that class or
      // a subclass of it.
      id = R.id.tv_delete_contact;
      MaterialButton tvDeleteContact = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContact == null) {
        break missingId;
      }

      id = R.id.tv_department_edit_error;
      TextView tvDepartmentEditError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentEditError == null) {
        break missingId;
      }

      id = R.id.tv_email_edit_error;
      TextView tvEmailEditError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailEditError == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_job_level;
      TextView tvJobLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobLevel == null) {
        break missingId;
      }

      id = R.id.tv_job_number_edit_error;
      TextView tvJobNumberEditError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobNumberEditError == null) {
        break missingId;
      }

      id = R.id.tv_name_edit_error;
      TextView tvNameEditError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameEditError == null) {
        break missingId;
      }

      id = R.id.tv_phone_edit_error;
      TextView tvPhoneEditError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneEditError == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_edit_error;
      TextView tvRemarkEditError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkEditError == null) {
        break missingId;
      }

      id = R.id.tv_short_phone_edit_error;
      TextView tvShortPhoneEditError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShortPhoneEditError == null) {
        break missingId;
      }

      id = R.id.tv_short_phone_title;
      TextView tvShortPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShortPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_telephone_edit_error;
      TextView tvTelephoneEditError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTelephoneEditError == null) {
        break missingId;
      }

      // The three custom editor views looked up from here on are cast to their own widget classes;
      // a layout that swaps in a plain View fails with ClassCastException.
      id = R.id.view_edit_custom_field;
      ContactEditCustomFieldView viewEditCustomField = (ContactEditCustomFieldView) ViewBindings.findChildViewById(rootView, id);
      if (viewEditCustomField == null) {
        break missingId;
      }

      id = R.id.view_edit_department;
      ContactEditDepartmentView viewEditDepartment = (ContactEditDepartmentView) ViewBindings.findChildViewById(rootView, id);
      if (viewEditDepartment == null) {
        break missingId;
      }

      // Last lookup: once it passes, no failure point remains before the binding is built.
      id = R.id.view_edit_job_position;
      ContactEditJobPositionView viewEditJobPosition = (ContactEditJobPositionView) ViewBindings.findChildViewById(rootView, id);
      if (viewEditJobPosition == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and also passed as container, so both
      // arguments refer to the same view.
      return new LayoutEditContactInfoBinding((FrameLayout) rootView, btnSubmit, contactTags,
          container, divider, etAliasName, etEmail, etJobNumber, etName, etPhone, etRemark,
          etShortPhone, etTelephone, ivAreaCodeIcon, layoutBtnSubmit, layoutContent, layoutJobLevel,
          layoutRegisteredUserModifyPhoneTip, layoutRunningHolder, linearRegionCode, svContainer,
          tvAliasNameEditError, tvAreaCode, tvDeleteContact, tvDepartmentEditError,
          tvEmailEditError, tvGender, tvJobLevel, tvJobNumberEditError, tvNameEditError,
          tvPhoneEditError, tvPhoneTitle, tvRemarkEditError, tvShortPhoneEditError,
          tvShortPhoneTitle, tvTelephoneEditError, viewEditCustomField, viewEditDepartment,
          viewEditJobPosition);
    }
    // Turns the numeric id into its resource name in package:type/entry form for the message. For
    // example, if only et_email is absent, the lookups from btn_submit through et_alias_name
    // succeed, the break leaves id at R.id.et_email, and the message ends in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true; views after the
    // missing one are never examined.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
