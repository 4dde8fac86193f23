/*
 * Ties the views of the bridetia_admin_warning_resident_detail_activity layout to typed, final
 * fields, so callers do not have to look each view up themselves. Call either inflate overload to
 * build the view tree, or call bind on a tree that already exists. Both routes end in bind. bind
 * looks up all 18 required child views in a fixed order and builds the binding only when every one
 * is found. Otherwise it throws, naming the first id it could not find. Once the constructor has
 * run, nothing in this class changes any field.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Each instance holds the root of one inflated tree and one reference per required child. A
 * binding should therefore be used only with the tree that bind was given.
 */
public final class BridetiaAdminWarningResidentDetailActivityBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout. getRoot returns it, and it is the view a host
   * attaches or sets as its content.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitMaterialButton actionCheck;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final SubmitMaterialButton cancelWarning;

  @NonNull
  public final LinearLayout deviceNameContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TableRow trLatestTime;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEarlyWarningTime;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecentTravelTime;

  @NonNull
  public final TextView warningTips;

  public BridetiaAdminWarningResidentDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitMaterialButton actionCheck, @NonNull LinearLayout avatarContainer,
      @NonNull LinearLayout buttonContainer, @NonNull SubmitMaterialButton cancelWarning,
      @NonNull LinearLayout deviceNameContainer, @NonNull View divider,
      @NonNull ImageView ivAvatar, @NonNull TableRow trLatestTime, @NonNull TextView tvCheckStatus,
      @NonNull TextView tvDeviceName, @NonNull TextView tvEarlyWarningTime,
      @NonNull TextView tvIdType, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvPersonType, @NonNull TextView tvPhone,
      @NonNull TextView tvRecentTravelTime, @NonNull TextView warningTips) {
    this.rootView = rootView;
    this.actionCheck = actionCheck;
    this.avatarContainer = avatarContainer;
    this.buttonContainer = buttonContainer;
    this.cancelWarning = cancelWarning;
    this.deviceNameContainer = deviceNameContainer;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.trLatestTime = trLatestTime;
    this.tvCheckStatus = tvCheckStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvEarlyWarningTime = tvEarlyWarningTime;
    this.tvIdType = tvIdType;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPersonType = tvPersonType;
    this.tvPhone = tvPhone;
    this.tvRecentTravelTime = tvRecentTravelTime;
    this.warningTips = warningTips;
  }

  /**
   * Returns the same FrameLayout that bind received, so the root type stays narrowed to
   * FrameLayout for callers.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The new root gets no layout parameters from a
   * parent, and the caller must add it somewhere itself.
   */
  @NonNull
  public static BridetiaAdminWarningResidentDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminWarningResidentDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the tree. The parent is still passed so
    // the root's layout parameters are built for that parent. Attaching is left to the explicit
    // addView below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bridetia_admin_warning_resident_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required view is missing. It never returns a partly filled
   * binding.
   */
  @NonNull
  public static BridetiaAdminWarningResidentDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. It does so with id still set to the id
    // it just tried, which lets the code after the block report exactly which view was absent.
    missingId: {
      id = R.id.action_check;
      // findChildViewById searches the descendants of rootView, not rootView itself. If rootView
      // is not a ViewGroup, this first lookup returns null and action_check is reported as
      // missing.
      SubmitMaterialButton actionCheck = ViewBindings.findChildViewById(rootView, id);
      if (actionCheck == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel_warning;
      SubmitMaterialButton cancelWarning = ViewBindings.findChildViewById(rootView, id);
      if (cancelWarning == null) {
        break missingId;
      }

      id = R.id.device_name_container;
      LinearLayout deviceNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tr_latest_time;
      TableRow trLatestTime = ViewBindings.findChildViewById(rootView, id);
      if (trLatestTime == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_early_warning_time;
      TextView tvEarlyWarningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyWarningTime == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_type;
      TextView tvPersonType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonType == null) {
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

      id = R.id.warning_tips;
      TextView warningTips = ViewBindings.findChildViewById(rootView, id);
      if (warningTips == null) {
        break missingId;
      }

      // The cast runs only after all 18 lookups succeed. A root that is not a FrameLayout
      // therefore fails with ClassCastException rather than the missing-view message.
      return new BridetiaAdminWarningResidentDetailActivityBinding((FrameLayout) rootView,
          actionCheck, avatarContainer, buttonContainer, cancelWarning, deviceNameContainer,
          divider, ivAvatar, trLatestTime, tvCheckStatus, tvDeviceName, tvEarlyWarningTime,
          tvIdType, tvLevel, tvName, tvPersonType, tvPhone, tvRecentTravelTime, warningTips);
    }
    // For example, if the first eight lookups succeed and tv_check_status is absent, id still
    // holds R.id.tv_check_status. The message then names that entry, and none of the later ids are
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a checked exception, so callers are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
