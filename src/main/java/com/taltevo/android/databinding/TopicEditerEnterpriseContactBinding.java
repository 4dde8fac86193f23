/*
 * Holds typed references to the fifteen child views of the topic_editer_enterprise_contact layout
 * and to its LinearLayout root. The inflate overloads create that tree and pass it to bind. bind
 * looks up each child by ID in a fixed order and calls the constructor only after all fifteen are
 * found, so an instance exists only for a complete tree. Fields are public and final and assigned
 * once, so callers read views straight from the binding. A failed lookup stops bind at the first
 * missing ID and raises an exception that names it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class TopicEditerEnterpriseContactBinding implements ViewBinding {
  /**
   * The very object passed to bind, cast to LinearLayout there; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Editable building entry; tvEditTextBuildingContent and tvEditTextBuildingContentMore are
   * separate views found under their own IDs, and this class sets no visibility or text on any of
   * them.
   */
  @NonNull
  public final EditText etEditTextBuildingContent;

  @NonNull
  public final EditText etEditTextContactContent;

  @NonNull
  public final EditText etEditTextEnterpriseContent;

  @NonNull
  public final EditText etEditTextPhonenumberContent;

  /**
   * Found from the root like every other view, so it is reachable whether or not the building
   * views sit inside it in the layout.
   */
  @NonNull
  public final LinearLayout linearEditTextBuildingContent;

  @NonNull
  public final TextView tvBuildingLable;

  @NonNull
  public final TextView tvContactLable;

  @NonNull
  public final TextView tvEditTextBuildingContent;

  @NonNull
  public final TextView tvEditTextBuildingContentMore;

  @NonNull
  public final TextView tvEnterpriseLable;

  /**
   * The four tvIsImportant fields are distinct TextViews, one per entry, each resolved from its
   * own ID rather than shared.
   */
  @NonNull
  public final TextView tvIsImportantBuilding;

  @NonNull
  public final TextView tvIsImportantContact;

  @NonNull
  public final TextView tvIsImportantEnterprise;

  @NonNull
  public final TextView tvIsImportantPhonenumber;

  @NonNull
  public final TextView tvPhonenumberLable;

  /**
   * Stores each view as given and performs no null checks of its own, so callers other than bind
   * must honour the non-null annotations themselves.
   */
  public TopicEditerEnterpriseContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditTextBuildingContent, @NonNull EditText etEditTextContactContent,
      @NonNull EditText etEditTextEnterpriseContent, @NonNull EditText etEditTextPhonenumberContent,
      @NonNull LinearLayout linearEditTextBuildingContent, @NonNull TextView tvBuildingLable,
      @NonNull TextView tvContactLable, @NonNull TextView tvEditTextBuildingContent,
      @NonNull TextView tvEditTextBuildingContentMore, @NonNull TextView tvEnterpriseLable,
      @NonNull TextView tvIsImportantBuilding, @NonNull TextView tvIsImportantContact,
      @NonNull TextView tvIsImportantEnterprise, @NonNull TextView tvIsImportantPhonenumber,
      @NonNull TextView tvPhonenumberLable) {
    this.rootView = rootView;
    this.etEditTextBuildingContent = etEditTextBuildingContent;
    this.etEditTextContactContent = etEditTextContactContent;
    this.etEditTextEnterpriseContent = etEditTextEnterpriseContent;
    this.etEditTextPhonenumberContent = etEditTextPhonenumberContent;
    this.linearEditTextBuildingContent = linearEditTextBuildingContent;
    this.tvBuildingLable = tvBuildingLable;
    this.tvContactLable = tvContactLable;
    this.tvEditTextBuildingContent = tvEditTextBuildingContent;
    this.tvEditTextBuildingContentMore = tvEditTextBuildingContentMore;
    this.tvEnterpriseLable = tvEnterpriseLable;
    this.tvIsImportantBuilding = tvIsImportantBuilding;
    this.tvIsImportantContact = tvIsImportantContact;
    this.tvIsImportantEnterprise = tvIsImportantEnterprise;
    this.tvIsImportantPhonenumber = tvIsImportantPhonenumber;
    this.tvPhonenumberLable = tvPhonenumberLable;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEditerEnterpriseContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerEnterpriseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and addView below does it only when asked; a true
    // attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.topic_editer_enterprise_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerEnterpriseContactBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break at any step leaves the failing
    // ID for the message built after the block.
    missingId: {
      // First of fifteen lookups, done in field order; if several views are missing, only the
      // earliest in this sequence is named.
      id = R.id.et_edit_text_building_content;
      EditText etEditTextBuildingContent = ViewBindings.findChildViewById(rootView, id);
      if (etEditTextBuildingContent == null) {
        break missingId;
      }

      id = R.id.et_edit_text_contact_content;
      EditText etEditTextContactContent = ViewBindings.findChildViewById(rootView, id);
      if (etEditTextContactContent == null) {
        break missingId;
      }

      id = R.id.et_edit_text_enterprise_content;
      EditText etEditTextEnterpriseContent = ViewBindings.findChildViewById(rootView, id);
      if (etEditTextEnterpriseContent == null) {
        break missingId;
      }

      id = R.id.et_edit_text_phonenumber_content;
      EditText etEditTextPhonenumberContent = ViewBindings.findChildViewById(rootView, id);
      if (etEditTextPhonenumberContent == null) {
        break missingId;
      }

      // The container is required like the inputs, so bind fails when it is absent even if every
      // edit field exists.
      id = R.id.linear_edit_text_building_content;
      LinearLayout linearEditTextBuildingContent = ViewBindings.findChildViewById(rootView, id);
      if (linearEditTextBuildingContent == null) {
        break missingId;
      }

      id = R.id.tv_building_lable;
      TextView tvBuildingLable = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingLable == null) {
        break missingId;
      }

      id = R.id.tv_contact_lable;
      TextView tvContactLable = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLable == null) {
        break missingId;
      }

      id = R.id.tv_edit_text_building_content;
      TextView tvEditTextBuildingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTextBuildingContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_text_building_content_more;
      TextView tvEditTextBuildingContentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTextBuildingContentMore == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_lable;
      TextView tvEnterpriseLable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseLable == null) {
        break missingId;
      }

      // The four marker lookups run back to back: if, for instance, both the contact and the
      // phone-number markers are absent, only tv_is_important_contact is named, because its check
      // comes first.
      id = R.id.tv_is_important_building;
      TextView tvIsImportantBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvIsImportantBuilding == null) {
        break missingId;
      }

      id = R.id.tv_is_important_contact;
      TextView tvIsImportantContact = ViewBindings.findChildViewById(rootView, id);
      if (tvIsImportantContact == null) {
        break missingId;
      }

      id = R.id.tv_is_important_enterprise;
      TextView tvIsImportantEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvIsImportantEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_is_important_phonenumber;
      TextView tvIsImportantPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIsImportantPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber_lable;
      TextView tvPhonenumberLable = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumberLable == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass; if the layout's top element is not a
      // LinearLayout, the cast throws a ClassCastException here instead of the missing-view
      // message.
      return new TopicEditerEnterpriseContactBinding((LinearLayout) rootView,
          etEditTextBuildingContent, etEditTextContactContent, etEditTextEnterpriseContent,
          etEditTextPhonenumberContent, linearEditTextBuildingContent, tvBuildingLable,
          tvContactLable, tvEditTextBuildingContent, tvEditTextBuildingContentMore,
          tvEnterpriseLable, tvIsImportantBuilding, tvIsImportantContact, tvIsImportantEnterprise,
          tvIsImportantPhonenumber, tvPhonenumberLable);
    }
    // getResourceName maps the saved int back to its package:id/name string, which is appended to
    // the fixed prefix before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
