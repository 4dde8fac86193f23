/*
 * Binds the bridetia_activity_accesscontrol_onecard_authorize layout, rooted in a ScrollView, to
 * fifteen typed child references. inflate builds the tree and can attach it to a parent, then
 * calls bind. bind looks up each child ID in turn and keeps the last ID tried, so the first absent
 * child ends the search with a NullPointerException naming it. The constructor is reached only
 * after every lookup passes. Callers read the three CleanableEditText fields, the time TextViews
 * and the button through the public fields, with getRoot as the content view.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the views of bridetia_activity_accesscontrol_onecard_authorize; all sixteen fields are set
 * together or bind throws.
 */
public final class BridetiaActivityAccesscontrolOnecardAuthorizeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView addContact;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final LinearLayout descLinear;

  @NonNull
  public final LinearLayout endtimeLinear;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final CleanableEditText etNote;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutTimes;

  /**
   * Stored as a plain View, so code using it gets only View methods without a cast.
   */
  @NonNull
  public final View lineTimes;

  @NonNull
  public final TextView showEndTime;

  @NonNull
  public final TextView showStartTime;

  @NonNull
  public final LinearLayout starttimeLinear;

  @NonNull
  public final TextView tvKeyname;

  @NonNull
  public final TextView tvTimes;

  /**
   * Many parameters share a type, such as the three CleanableEditText and the five LinearLayout
   * ones. Swapping two of them still compiles but puts views in the wrong fields, so argument
   * order must follow this list.
   */
  public BridetiaActivityAccesscontrolOnecardAuthorizeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView addContact, @NonNull SubmitMaterialButton btnConfirm,
      @NonNull LinearLayout descLinear, @NonNull LinearLayout endtimeLinear,
      @NonNull CleanableEditText etName, @NonNull CleanableEditText etNote,
      @NonNull CleanableEditText etPhone, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutTimes, @NonNull View lineTimes, @NonNull TextView showEndTime,
      @NonNull TextView showStartTime, @NonNull LinearLayout starttimeLinear,
      @NonNull TextView tvKeyname, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.addContact = addContact;
    this.btnConfirm = btnConfirm;
    this.descLinear = descLinear;
    this.endtimeLinear = endtimeLinear;
    this.etName = etName;
    this.etNote = etNote;
    this.etPhone = etPhone;
    this.layoutContainer = layoutContainer;
    this.layoutTimes = layoutTimes;
    this.lineTimes = lineTimes;
    this.showEndTime = showEndTime;
    this.showStartTime = showStartTime;
    this.starttimeLinear = starttimeLinear;
    this.tvKeyname = tvKeyname;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccesscontrolOnecardAuthorizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, nothing is added anywhere, and the caller must
    // place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolOnecardAuthorizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_activity_accesscontrol_onecard_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolOnecardAuthorizeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of their names. If et_name and tv_times are both
      // absent, the message names et_name, because it comes first.
      id = R.id.add_contact;
      // A view under add_contact that is not an ImageView throws ClassCastException at this
      // assignment, not the missing-ID error.
      ImageView addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.descLinear;
      LinearLayout descLinear = ViewBindings.findChildViewById(rootView, id);
      if (descLinear == null) {
        break missingId;
      }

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

      id = R.id.et_note;
      CleanableEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_times;
      LinearLayout layoutTimes = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimes == null) {
        break missingId;
      }

      // Fetched as View, so any view type with the line_times ID passes this step. Only a missing
      // view stops it.
      id = R.id.line_times;
      View lineTimes = ViewBindings.findChildViewById(rootView, id);
      if (lineTimes == null) {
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

      id = R.id.starttimeLinear;
      LinearLayout starttimeLinear = ViewBindings.findChildViewById(rootView, id);
      if (starttimeLinear == null) {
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

      // The ScrollView cast runs after all fifteen lookups. A root of another type therefore fails
      // with ClassCastException even when every child is present.
      return new BridetiaActivityAccesscontrolOnecardAuthorizeBinding((ScrollView) rootView,
          addContact, btnConfirm, descLinear, endtimeLinear, etName, etNote, etPhone,
          layoutContainer, layoutTimes, lineTimes, showEndTime, showStartTime, starttimeLinear,
          tvKeyname, tvTimes);
    }
    // The full resource name of the failing ID, in package:type/entry form, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
