/*
 * Binds the bridetia_admin_warning_visitor_detail_activity layout, whose root is a LinearLayout,
 * to seven TextView fields. Callers either inflate the layout through one of the inflate overloads
 * or pass an existing root to bind, and both routes end in bind. bind looks up each TextView by id
 * in a fixed order and creates the binding only if all of them are found. Otherwise it throws,
 * naming the first id that was absent.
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

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Instances are only ever created by bind after every lookup has succeeded. The fields are final
 * and never reassigned afterward.
 */
public final class BridetiaAdminWarningVisitorDetailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView riskStatus;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenDoorRecord;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecentTravelTime;

  public BridetiaAdminWarningVisitorDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView riskStatus, @NonNull TextView tvCheckStatus, @NonNull TextView tvIdType,
      @NonNull TextView tvName, @NonNull TextView tvOpenDoorRecord, @NonNull TextView tvPhone,
      @NonNull TextView tvRecentTravelTime) {
    this.rootView = rootView;
    this.riskStatus = riskStatus;
    this.tvCheckStatus = tvCheckStatus;
    this.tvIdType = tvIdType;
    this.tvName = tvName;
    this.tvOpenDoorRecord = tvOpenDoorRecord;
    this.tvPhone = tvPhone;
    this.tvRecentTravelTime = tvRecentTravelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminWarningVisitorDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminWarningVisitorDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_admin_warning_visitor_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminWarningVisitorDetailActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. On the failure path, that value is what gets
    // reported.
    int id;
    missingId: {
      // Lookup order matters: if both risk_status and tv_phone are missing, only risk_status
      // appears in the exception, since the block is left at the first null.
      id = R.id.risk_status;
      TextView riskStatus = ViewBindings.findChildViewById(rootView, id);
      if (riskStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_door_record;
      TextView tvOpenDoorRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDoorRecord == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recent_travel_time;
      TextView tvRecentTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTravelTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last. A mismatched root type is detected only after every
      // TextView has been found.
      return new BridetiaAdminWarningVisitorDetailActivityBinding((LinearLayout) rootView,
          riskStatus, tvCheckStatus, tvIdType, tvName, tvOpenDoorRecord, tvPhone,
          tvRecentTravelTime);
    }
    // Reached only through a break, never after the return above. id is therefore always the id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
