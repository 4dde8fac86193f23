/*
 * Binds the activity_lock layout, rooted in a CoordinatorLayout with an app bar, a backdrop image,
 * a submit button, several containers and text views. Both inflate overloads end in bind, after
 * inflating detached and adding the view to parent when asked. bind resolves fifteen child ids in
 * a fixed order and breaks out of a labeled block at the first one not found, so a single throw
 * reports it; otherwise it builds the binding with every field set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLockBinding implements ViewBinding {
  /**
   * The only field not found by id: bind casts the given view to CoordinatorLayout after all
   * lookups, so a different root type throws a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout approachTimeContainer;

  @NonNull
  public final ImageView backdrop;

  /**
   * Typed as SubmitMaterialButton, so the view with id btn_submit must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SubmitMaterialButton btnSubmit;

  @NonNull
  public final LinearLayout changeStatusTimeContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout lltToolbar;

  /**
   * A RelativeLayout, while the other containers are LinearLayouts; each field type must match the
   * class of the view with that id in the XML.
   */
  @NonNull
  public final RelativeLayout plateNumberContainer;

  @NonNull
  public final TextView tvApproachTime;

  @NonNull
  public final TextView tvChangeStatusTime;

  @NonNull
  public final TextView tvChangeStatusTimeHint;

  @NonNull
  public final TextView tvLockStatus;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Assigns only and rejects nothing; passing nulls directly is not prevented, so a binding with
   * every field set should come from bind.
   */
  public ActivityLockBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout approachTimeContainer, @NonNull ImageView backdrop,
      @NonNull SubmitMaterialButton btnSubmit, @NonNull LinearLayout changeStatusTimeContainer,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout lltToolbar,
      @NonNull RelativeLayout plateNumberContainer, @NonNull TextView tvApproachTime,
      @NonNull TextView tvChangeStatusTime, @NonNull TextView tvChangeStatusTimeHint,
      @NonNull TextView tvLockStatus, @NonNull TextView tvOwnerName, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.approachTimeContainer = approachTimeContainer;
    this.backdrop = backdrop;
    this.btnSubmit = btnSubmit;
    this.changeStatusTimeContainer = changeStatusTimeContainer;
    this.contentContainer = contentContainer;
    this.lltToolbar = lltToolbar;
    this.plateNumberContainer = plateNumberContainer;
    this.tvApproachTime = tvApproachTime;
    this.tvChangeStatusTime = tvChangeStatusTime;
    this.tvChangeStatusTimeHint = tvChangeStatusTimeHint;
    this.tvLockStatus = tvLockStatus;
    this.tvOwnerName = tvOwnerName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and the root's XML layout params stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind sees the CoordinatorLayout root and not parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The fifteen lookups run in field order. If both tv_lock_status and tv_vendor_name are
    // absent, id is R.id.tv_lock_status when the break happens, so only that one is named.
    missingId: {
      id = R.id.appbar;
      // A view that has this id but is of a class other than AppBarLayout fails the assignment
      // with a ClassCastException instead of breaking to the missing-id throw.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.approach_time_container;
      LinearLayout approachTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (approachTimeContainer == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SubmitMaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.change_status_time_container;
      LinearLayout changeStatusTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeStatusTimeContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.llt_toolbar;
      LinearLayout lltToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lltToolbar == null) {
        break missingId;
      }

      id = R.id.plate_number_container;
      RelativeLayout plateNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberContainer == null) {
        break missingId;
      }

      id = R.id.tv_approach_time;
      TextView tvApproachTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApproachTime == null) {
        break missingId;
      }

      id = R.id.tv_change_status_time;
      TextView tvChangeStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_change_status_time_hint;
      TextView tvChangeStatusTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStatusTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_lock_status;
      TextView tvLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLockStatus == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root cast here is the last check
      // before construction.
      return new ActivityLockBinding((CoordinatorLayout) rootView, appbar, approachTimeContainer,
          backdrop, btnSubmit, changeStatusTimeContainer, contentContainer, lltToolbar,
          plateNumberContainer, tvApproachTime, tvChangeStatusTime, tvChangeStatusTimeHint,
          tvLockStatus, tvOwnerName, tvPlateNumber, tvVendorName);
    }
    // Every id checked above comes from R, so the name resolves to the package:type/entry form
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so code holding an ActivityLockBinding can
    // use any field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
