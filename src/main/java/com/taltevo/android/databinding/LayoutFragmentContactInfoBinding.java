/*
 * Binds the contact-info layout's views into one object with a typed, non-null field per view, so
 * callers reach each view without repeated lookups. A caller either inflates the layout through
 * one of the inflate overloads, which pass the new view tree to bind, or hands an already inflated
 * tree to bind directly. bind looks up every required child by ID in a fixed order and builds the
 * binding only when all of them are present. The first missing view ends the lookup and is
 * reported by resource name in a NullPointerException. The root FrameLayout is exposed both as
 * rootView and as container.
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
import com.taltevo.android.contacts.widget.ContactInfoCustomFieldView;
import com.taltevo.android.contacts.widget.ContactInfoDepartmentView;
import com.taltevo.android.contacts.widget.ContactTagsFlowView;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the view
 * tree it was bound from; a newly inflated tree needs a new binding from bind.
 */
public final class LayoutFragmentContactInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the same root for container
   * as well, so both fields hold one object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final QMUIRadiusImageView civHeader;

  @NonNull
  public final ContactTagsFlowView contactTags;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it aliases rootView rather
   * than naming a separate child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView dividerSignature;

  @NonNull
  public final ImageView icGender;

  @NonNull
  public final LinearLayout layoutBaseInfo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutOtherInfo;

  @NonNull
  public final LinearLayout layoutScrollContent;

  @NonNull
  public final LinearLayout linearEmail;

  @NonNull
  public final LinearLayout linearJobLevel;

  @NonNull
  public final LinearLayout linearJobNumber;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final LinearLayout linearRemark;

  @NonNull
  public final LinearLayout linearShortPhone;

  @NonNull
  public final LinearLayout linearTag;

  @NonNull
  public final LinearLayout linearTelephone;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIsAdmin;

  @NonNull
  public final TextView tvIsSign;

  @NonNull
  public final TextView tvJobLevel;

  @NonNull
  public final TextView tvJobNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShortPhone;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final ContactInfoCustomFieldView viewCustomField;

  @NonNull
  public final ContactInfoDepartmentView viewDepartment;

  public LayoutFragmentContactInfoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull LinearLayout buttonContainer,
      @NonNull QMUIRadiusImageView civHeader, @NonNull ContactTagsFlowView contactTags,
      @NonNull FrameLayout container, @NonNull ImageView dividerSignature,
      @NonNull ImageView icGender, @NonNull LinearLayout layoutBaseInfo,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutOtherInfo,
      @NonNull LinearLayout layoutScrollContent, @NonNull LinearLayout linearEmail,
      @NonNull LinearLayout linearJobLevel, @NonNull LinearLayout linearJobNumber,
      @NonNull LinearLayout linearPhone, @NonNull LinearLayout linearRemark,
      @NonNull LinearLayout linearShortPhone, @NonNull LinearLayout linearTag,
      @NonNull LinearLayout linearTelephone, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAlias, @NonNull TextView tvEmail, @NonNull TextView tvIsAdmin,
      @NonNull TextView tvIsSign, @NonNull TextView tvJobLevel, @NonNull TextView tvJobNumber,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRemark,
      @NonNull TextView tvShortPhone, @NonNull TextView tvSignature, @NonNull TextView tvTelephone,
      @NonNull ContactInfoCustomFieldView viewCustomField,
      @NonNull ContactInfoDepartmentView viewDepartment) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.buttonContainer = buttonContainer;
    this.civHeader = civHeader;
    this.contactTags = contactTags;
    this.container = container;
    this.dividerSignature = dividerSignature;
    this.icGender = icGender;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutContent = layoutContent;
    this.layoutOtherInfo = layoutOtherInfo;
    this.layoutScrollContent = layoutScrollContent;
    this.linearEmail = linearEmail;
    this.linearJobLevel = linearJobLevel;
    this.linearJobNumber = linearJobNumber;
    this.linearPhone = linearPhone;
    this.linearRemark = linearRemark;
    this.linearShortPhone = linearShortPhone;
    this.linearTag = linearTag;
    this.linearTelephone = linearTelephone;
    this.scrollView = scrollView;
    this.tvAlias = tvAlias;
    this.tvEmail = tvEmail;
    this.tvIsAdmin = tvIsAdmin;
    this.tvIsSign = tvIsSign;
    this.tvJobLevel = tvJobLevel;
    this.tvJobNumber = tvJobNumber;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvShortPhone = tvShortPhone;
    this.tvSignature = tvSignature;
    this.tvTelephone = tvTelephone;
    this.viewCustomField = viewCustomField;
    this.viewDepartment = viewDepartment;
  }

  /**
   * Narrows the ViewBinding return type to the concrete FrameLayout, so callers can use the root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree: it delegates with a null parent and no attach, so the root gets
   * no layout parameters from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutFragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, then attaches by hand when asked; a given parent
   * still supplies layout parameters for the root during inflation. If attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutFragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.layout_fragment_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that are
    // now inside parent's hierarchy.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order and fails fast on the first
   * missing one. The labeled block lets every null check jump straight to the error path, where id
   * still holds the ID that failed. Example: if tv_alias is absent, the block exits with id set to
   * R.id.tv_alias and the message ends with that ID's resource name; views later in the order are
   * never looked up.
   */
  @NonNull
  public static LayoutFragmentContactInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found; it is read
    // only on the failure path.
    int id;
    missingId: {
      id = R.id.btn_send;
      // The generic lookup casts to the declared type at assignment, so a view with this ID but
      // another class raises ClassCastException instead of reaching the missing-ID path.
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.civ_header;
      QMUIRadiusImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.contact_tags;
      ContactTagsFlowView contactTags = ViewBindings.findChildViewById(rootView, id);
      if (contactTags == null) {
        break missingId;
      }

      // The root is the container itself, so it is cast instead of looked up; a root that is not a
      // FrameLayout throws ClassCastException here, outside the missing-ID reporting.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.divider_signature;
      ImageView dividerSignature = ViewBindings.findChildViewById(rootView, id);
      if (dividerSignature == null) {
        break missingId;
      }

      id = R.id.ic_gender;
      ImageView icGender = ViewBindings.findChildViewById(rootView, id);
      if (icGender == null) {
        break missingId;
      }

      id = R.id.layout_base_info;
      LinearLayout layoutBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_other_info;
      LinearLayout layoutOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherInfo == null) {
        break missingId;
      }

      id = R.id.layout_scroll_content;
      LinearLayout layoutScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollContent == null) {
        break missingId;
      }

      id = R.id.linear_email;
      LinearLayout linearEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearEmail == null) {
        break missingId;
      }

      id = R.id.linear_job_level;
      LinearLayout linearJobLevel = ViewBindings.findChildViewById(rootView, id);
      if (linearJobLevel == null) {
        break missingId;
      }

      id = R.id.linear_job_number;
      LinearLayout linearJobNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearJobNumber == null) {
        break missingId;
      }

      id = R.id.linear_phone;
      LinearLayout linearPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.linear_remark;
      LinearLayout linearRemark = ViewBindings.findChildViewById(rootView, id);
      if (linearRemark == null) {
        break missingId;
      }

      id = R.id.linear_short_phone;
      LinearLayout linearShortPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearShortPhone == null) {
        break missingId;
      }

      id = R.id.linear_tag;
      LinearLayout linearTag = ViewBindings.findChildViewById(rootView, id);
      if (linearTag == null) {
        break missingId;
      }

      id = R.id.linear_telephone;
      LinearLayout linearTelephone = ViewBindings.findChildViewById(rootView, id);
      if (linearTelephone == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_is_admin;
      TextView tvIsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAdmin == null) {
        break missingId;
      }

      id = R.id.tv_is_sign;
      TextView tvIsSign = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSign == null) {
        break missingId;
      }

      id = R.id.tv_job_level;
      TextView tvJobLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLevel == null) {
        break missingId;
      }

      id = R.id.tv_job_number;
      TextView tvJobNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_short_phone;
      TextView tvShortPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPhone == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.view_custom_field;
      ContactInfoCustomFieldView viewCustomField = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomField == null) {
        break missingId;
      }

      // Last required lookup; only once it succeeds can the block fall through to the constructor
      // call below.
      id = R.id.view_department;
      ContactInfoDepartmentView viewDepartment = ViewBindings.findChildViewById(rootView, id);
      if (viewDepartment == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the
      // constructor's @NonNull fields hold; the root is cast again for rootView, giving the same
      // object as container.
      return new LayoutFragmentContactInfoBinding((FrameLayout) rootView, btnSend, buttonContainer,
          civHeader, contactTags, container, dividerSignature, icGender, layoutBaseInfo,
          layoutContent, layoutOtherInfo, layoutScrollContent, linearEmail, linearJobLevel,
          linearJobNumber, linearPhone, linearRemark, linearShortPhone, linearTag, linearTelephone,
          scrollView, tvAlias, tvEmail, tvIsAdmin, tvIsSign, tvJobLevel, tvJobNumber, tvName,
          tvPhone, tvRemark, tvShortPhone, tvSignature, tvTelephone, viewCustomField,
          viewDepartment);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the missing
    // layout child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout that lacks any required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
