/*
 * Gives typed access to the record-detail screen. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then call bind(). bind() looks up the
 * children by ID in the order of the constructor's parameters and returns a binding only after all
 * of them resolve. No field aliases the root, so the ScrollView is reachable only through rootView
 * or getRoot().
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View binding for bridetia_activity_temp_auth_record_detail, with a ScrollView root and twelve
 * required children. A layout variant lacking any one of them makes bind() throw.
 */
public final class BridetiaActivityTempAuthRecordDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TableRow authMethodContainer;

  @NonNull
  public final SubmitMaterialButton btnCancelAuth;

  @NonNull
  public final TextView tvAuthMethod;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDoorName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes the views by position. Many share the TextView type, so swapping two arguments would
   * still compile but fill the wrong fields; bind() passes them in declaration order.
   */
  public BridetiaActivityTempAuthRecordDetailBinding(@NonNull ScrollView rootView,
      @NonNull TableRow authMethodContainer, @NonNull SubmitMaterialButton btnCancelAuth,
      @NonNull TextView tvAuthMethod, @NonNull TextView tvCount, @NonNull TextView tvDescription,
      @NonNull TextView tvDoorName, @NonNull TextView tvEndTime, @NonNull TextView tvNickname,
      @NonNull TextView tvNotice, @NonNull TextView tvPhone, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.authMethodContainer = authMethodContainer;
    this.btnCancelAuth = btnCancelAuth;
    this.tvAuthMethod = tvAuthMethod;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvDoorName = tvDoorName;
    this.tvEndTime = tvEndTime;
    this.tvNickname = tvNickname;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityTempAuthRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_* attributes on the ScrollView root take no effect until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityTempAuthRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; the ScrollView cast
    // in bind() depends on that.
    View root = inflater.inflate(R.layout.bridetia_activity_temp_auth_record_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityTempAuthRecordDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it holds the ID of the first view, in this
    // order, that was not found.
    int id;
    missingId: {
      id = R.id.auth_method_container;
      // Each result is cast to the variable's declared type. A view with the right ID but a
      // different class throws ClassCastException instead of reaching the missing-view message.
      TableRow authMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (authMethodContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel_auth;
      SubmitMaterialButton btnCancelAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_method;
      TextView tvAuthMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthMethod == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_doorName;
      TextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a root that is not a
      // ScrollView, with every child present, throws ClassCastException here.
      return new BridetiaActivityTempAuthRecordDetailBinding((ScrollView) rootView,
          authMethodContainer, btnCancelAuth, tvAuthMethod, tvCount, tvDescription, tvDoorName,
          tvEndTime, tvNickname, tvNotice, tvPhone, tvStartTime, tvStatus);
    }
    // getResourceName turns the int ID back into its package:id/entry name; for example, a missing
    // tv_status gives a message ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
