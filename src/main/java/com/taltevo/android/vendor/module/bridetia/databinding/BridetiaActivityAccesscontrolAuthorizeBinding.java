/*
 * Inflates or adopts one screen's view tree and exposes its LinearLayout root, eleven plain child
 * views and two included divider layouts as final fields. Both inflate overloads end in bind,
 * which is the only method here that builds an instance. bind checks children by id in a fixed
 * order and throws a NullPointerException naming the first one missing. Each divider is found as a
 * plain View and then wrapped in its own DividerWithMarginXlBinding, so callers reach an included
 * layout's inner views through that nested binding rather than through a view field.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.databinding.DividerWithMarginXlBinding;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds layout bridetia_activity_accesscontrol_authorize; two of its children are included layouts
 * exposed as their own bindings.
 */
public final class BridetiaActivityAccesscontrolAuthorizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout descLinear;

  /**
   * Holds a nested binding, not a View; the included layout's root is reached through this
   * binding.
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
  public final TextView tvKeyname;

  public BridetiaActivityAccesscontrolAuthorizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout descLinear,
      @NonNull DividerWithMarginXlBinding endtimeLine, @NonNull LinearLayout endtimeLinear,
      @NonNull CleanableEditText etName, @NonNull CleanableEditText etOrganization,
      @NonNull CleanableEditText etPhone, @NonNull TextView showDesc, @NonNull TextView showEndTime,
      @NonNull TextView showStartTime, @NonNull DividerWithMarginXlBinding starttimeLine,
      @NonNull LinearLayout starttimeLinear, @NonNull TextView tvKeyname) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.descLinear = descLinear;
    this.endtimeLine = endtimeLine;
    this.endtimeLinear = endtimeLinear;
    this.etName = etName;
    this.etOrganization = etOrganization;
    this.etPhone = etPhone;
    this.showDesc = showDesc;
    this.showEndTime = showEndTime;
    this.showStartTime = showStartTime;
    this.starttimeLine = starttimeLine;
    this.starttimeLinear = starttimeLinear;
    this.tvKeyname = tvKeyname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccesscontrolAuthorizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolAuthorizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root for bind.
    // Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.bridetia_activity_accesscontrol_authorize, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolAuthorizeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it still holds the id that failed and the
    // message names that view.
    int id;
    // Each null lookup breaks out of the labeled block to the throw below. The constructor runs
    // only when all thirteen ids resolve, including the two included layouts.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.descLinear;
      LinearLayout descLinear = ViewBindings.findChildViewById(rootView, id);
      if (descLinear == null) {
        break missingId;
      }

      id = R.id.endtimeLine;
      // The include is looked up as a plain View because its type is fixed by the included layout;
      // the null check comes before wrapping, so a missing include is reported by its own id.
      View endtimeLine = ViewBindings.findChildViewById(rootView, id);
      if (endtimeLine == null) {
        break missingId;
      }
      // Wrapping happens right after the check, so the nested binding is built only when the
      // included view exists.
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
      // Built the same way as binding_endtimeLine; the two dividers are separate instances even
      // though they share one binding type.
      DividerWithMarginXlBinding binding_starttimeLine = DividerWithMarginXlBinding.bind(starttimeLine);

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

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new BridetiaActivityAccesscontrolAuthorizeBinding((LinearLayout) rootView, btnConfirm,
          descLinear, binding_endtimeLine, endtimeLinear, etName, etOrganization, etPhone, showDesc,
          showEndTime, showStartTime, binding_starttimeLine, starttimeLinear, tvKeyname);
    }
    // If descLinear and et_phone are both absent, the lookups stop at descLinear, and the message
    // names only that id in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
