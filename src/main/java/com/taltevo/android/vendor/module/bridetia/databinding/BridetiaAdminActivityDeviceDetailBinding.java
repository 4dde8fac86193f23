/*
 * Wraps the device-detail view tree with a FrameLayout root. inflate() builds it from the layout
 * resource and calls bind(), which resolves seventeen ids below the root (three LinearLayouts, two
 * plain Views and twelve TextViews) in a fixed order. The first missing id aborts with an
 * exception naming it; otherwise all views go to the constructor and are held in final fields. The
 * lookup order in bind() and the parameter order of the constructor must stay in step, because the
 * views are passed positionally.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the views of the bridetia_admin_activity_device_detail layout. Every field is required and
 * non-null once bind() returns.
 */
public final class BridetiaAdminActivityDeviceDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed only as View, so any widget with this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout floorContainer;

  /**
   * Also a plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View floorDivider;

  @NonNull
  public final LinearLayout floorNumContainer;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvBuildingTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDoorType;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFloorNum;

  @NonNull
  public final TextView tvHardwareId;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvOrganizationTitle;

  /**
   * Twelve of these parameters are TextViews, so reordering them or the call in bind() would still
   * compile yet wire text to the wrong fields.
   */
  public BridetiaAdminActivityDeviceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull View divider,
      @NonNull LinearLayout floorContainer, @NonNull View floorDivider,
      @NonNull LinearLayout floorNumContainer, @NonNull TextView tvBuilding,
      @NonNull TextView tvBuildingTitle, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreator, @NonNull TextView tvDoorType,
      @NonNull TextView tvFirmwareVersion, @NonNull TextView tvFloor,
      @NonNull TextView tvFloorNum, @NonNull TextView tvHardwareId, @NonNull TextView tvId,
      @NonNull TextView tvOrganization, @NonNull TextView tvOrganizationTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.floorContainer = floorContainer;
    this.floorDivider = floorDivider;
    this.floorNumContainer = floorNumContainer;
    this.tvBuilding = tvBuilding;
    this.tvBuildingTitle = tvBuildingTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvDoorType = tvDoorType;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvFloor = tvFloor;
    this.tvFloorNum = tvFloorNum;
    this.tvHardwareId = tvHardwareId;
    this.tvId = tvId;
    this.tvOrganization = tvOrganization;
    this.tvOrganizationTitle = tvOrganizationTitle;
  }

  /**
   * Returns the FrameLayout root, which is the view to hand to setContentView or to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static BridetiaAdminActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only provides layout params for the
    // root.
    View root = inflater.inflate(R.layout.bridetia_admin_activity_device_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all seventeen ids are found below rootView; rootView must be a
   * FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static BridetiaAdminActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its id.
    int id;
    // Each failed check breaks out of this block with id holding the id just tried, so when
    // several views are missing only the earliest in this order is named.
    missingId: {
      id = R.id.content_container;
      // The result is cast to LinearLayout at assignment, so a view with this id of another class
      // throws ClassCastException instead of the missing-view error.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Plain View type, so this lookup can only fail by absence.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.floor_container;
      LinearLayout floorContainer = ViewBindings.findChildViewById(rootView, id);
      if (floorContainer == null) {
        break missingId;
      }

      id = R.id.floor_divider;
      View floorDivider = ViewBindings.findChildViewById(rootView, id);
      if (floorDivider == null) {
        break missingId;
      }

      id = R.id.floor_num_container;
      LinearLayout floorNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (floorNumContainer == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_building_title;
      TextView tvBuildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_door_type;
      TextView tvDoorType = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorType == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_floor_num;
      TextView tvFloorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorNum == null) {
        break missingId;
      }

      id = R.id.tv_hardwareId;
      TextView tvHardwareId = ViewBindings.findChildViewById(rootView, id);
      if (tvHardwareId == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_organization_title;
      TextView tvOrganizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups pass, so a wrong root type surfaces
      // after the children are confirmed.
      return new BridetiaAdminActivityDeviceDetailBinding((FrameLayout) rootView, contentContainer,
          divider, floorContainer, floorDivider, floorNumContainer, tvBuilding, tvBuildingTitle,
          tvCreateTime, tvCreator, tvDoorType, tvFirmwareVersion, tvFloor, tvFloorNum, tvHardwareId,
          tvId, tvOrganization, tvOrganizationTitle);
    }
    // Maps the failed id to its resource name, such as one ending in id/tv_organization_title when
    // only the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
