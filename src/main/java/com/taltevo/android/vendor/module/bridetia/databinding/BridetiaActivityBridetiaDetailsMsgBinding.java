/*
 * Maps the ScrollView-rooted bridetia_activity_bridetia_details_msg layout to typed references.
 * inflate builds the view tree and passes its top view to bind. bind resolves each required id in
 * a fixed order and then calls the constructor once with every result. The ids divider and line
 * are handed on to DividerWithMarginXlBinding.bind, so each of those fields is a nested binding
 * built by that class. Unlike the other details binding, the root is not cast until the very end,
 * so a root of the wrong type fails only after every lookup has passed.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.databinding.DividerWithMarginXlBinding;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Typed references for the bridetia_activity_bridetia_details_msg layout, rooted at a ScrollView. Two
 * entries, divider and line, are nested bindings of an included layout rather than plain views.
 */
public final class BridetiaActivityBridetiaDetailsMsgBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, and cast to ScrollView only when the binding is finally
   * built.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView. In the other
   * details binding, the field in the same position is the root itself.
   */
  @NonNull
  public final LinearLayout activityBridetiaMsg;

  /**
   * A nested binding, not a view: it wraps the view with id divider, and its own fields reach into
   * that included layout.
   */
  @NonNull
  public final DividerWithMarginXlBinding divider;

  @NonNull
  public final LinearLayout layoutBelongBuilding;

  @NonNull
  public final LinearLayout layoutBelongFloor;

  @NonNull
  public final LinearLayout layoutBelongProject;

  @NonNull
  public final LinearLayout layoutOfficeAddress;

  @NonNull
  public final LinearLayout layoutProject;

  @NonNull
  public final LinearLayout layoutPublicBridetia;

  /**
   * The same type as divider but built from the view with id line; the two are independent
   * bindings of separate views.
   */
  @NonNull
  public final DividerWithMarginXlBinding line;

  @NonNull
  public final TextView tvAddMan;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvBelongBuilding;

  @NonNull
  public final TextView tvBelongFloor;

  @NonNull
  public final TextView tvBelongProject;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDeviceVersion;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvMoreFirmwareInfo;

  @NonNull
  public final TextView tvOfficeAddress;

  @NonNull
  public final TextView tvPublicBridetia;

  /**
   * Takes every reference ready-made, including the two nested bindings. It does no lookups or
   * null checks itself, so only bind guarantees the values are present.
   */
  public BridetiaActivityBridetiaDetailsMsgBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout activityBridetiaMsg, @NonNull DividerWithMarginXlBinding divider,
      @NonNull LinearLayout layoutBelongBuilding, @NonNull LinearLayout layoutBelongFloor,
      @NonNull LinearLayout layoutBelongProject, @NonNull LinearLayout layoutOfficeAddress,
      @NonNull LinearLayout layoutProject, @NonNull LinearLayout layoutPublicBridetia,
      @NonNull DividerWithMarginXlBinding line, @NonNull TextView tvAddMan,
      @NonNull TextView tvAddTime, @NonNull TextView tvBelongBuilding,
      @NonNull TextView tvBelongFloor, @NonNull TextView tvBelongProject,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceType, @NonNull TextView tvDeviceVersion,
      @NonNull TextView tvMacAddress, @NonNull TextView tvMoreFirmwareInfo,
      @NonNull TextView tvOfficeAddress, @NonNull TextView tvPublicBridetia) {
    this.rootView = rootView;
    this.activityBridetiaMsg = activityBridetiaMsg;
    this.divider = divider;
    this.layoutBelongBuilding = layoutBelongBuilding;
    this.layoutBelongFloor = layoutBelongFloor;
    this.layoutBelongProject = layoutBelongProject;
    this.layoutOfficeAddress = layoutOfficeAddress;
    this.layoutProject = layoutProject;
    this.layoutPublicBridetia = layoutPublicBridetia;
    this.line = line;
    this.tvAddMan = tvAddMan;
    this.tvAddTime = tvAddTime;
    this.tvBelongBuilding = tvBelongBuilding;
    this.tvBelongFloor = tvBelongFloor;
    this.tvBelongProject = tvBelongProject;
    this.tvCompanyName = tvCompanyName;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvMacAddress = tvMacAddress;
    this.tvMoreFirmwareInfo = tvMoreFirmwareInfo;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvPublicBridetia = tvPublicBridetia;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The scrolling top view to set as content or attach to a parent; every other field lies
    // beneath it.
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaDetailsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams, and the
    // returned view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaDetailsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams for that parent.
    // Attaching is kept false so the returned view is the layout root itself, which bind needs,
    // and not the parent.
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_details_msg, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; the root is added as the last child before any lookup
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaDetailsMsgBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.activity_bridetia_msg;
      LinearLayout activityBridetiaMsg = ViewBindings.findChildViewById(rootView, id);
      if (activityBridetiaMsg == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View because only its presence is checked here; its typed contents
      // come from the nested bind call just after.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs right after the null check, so the included layout is bound before the remaining ids
      // are searched. Anything this call throws propagates straight out of bind, bypassing the
      // missing-id path at the end.
      DividerWithMarginXlBinding bindingDivider = DividerWithMarginXlBinding.bind(divider);

      id = R.id.layout_belong_building;
      LinearLayout layoutBelongBuilding = ViewBindings.findChildViewById(rootView, id);
      if (layoutBelongBuilding == null) {
        break missingId;
      }

      id = R.id.layout_belong_floor;
      LinearLayout layoutBelongFloor = ViewBindings.findChildViewById(rootView, id);
      if (layoutBelongFloor == null) {
        break missingId;
      }

      id = R.id.layout_belong_project;
      LinearLayout layoutBelongProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutBelongProject == null) {
        break missingId;
      }

      id = R.id.layout_office_address;
      LinearLayout layoutOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficeAddress == null) {
        break missingId;
      }

      id = R.id.layout_project;
      LinearLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.layout_public_bridetia;
      LinearLayout layoutPublicBridetia = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicBridetia == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Same pattern as for divider: the view with id line becomes a second, separate
      // DividerWithMarginXlBinding.
      DividerWithMarginXlBinding bindingLine = DividerWithMarginXlBinding.bind(line);

      id = R.id.tv_add_man;
      TextView tvAddMan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMan == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_belong_building;
      TextView tvBelongBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongBuilding == null) {
        break missingId;
      }

      id = R.id.tv_belong_floor;
      TextView tvBelongFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongFloor == null) {
        break missingId;
      }

      id = R.id.tv_belong_project;
      TextView tvBelongProject = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongProject == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_version;
      TextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_more_firmware_info;
      TextView tvMoreFirmwareInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFirmwareInfo == null) {
        break missingId;
      }

      id = R.id.tv_office_address;
      TextView tvOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAddress == null) {
        break missingId;
      }

      id = R.id.tv_public_bridetia;
      TextView tvPublicBridetia = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicBridetia == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The ScrollView cast happens only here, so a
      // root of another type fails with ClassCastException after every id has been found.
      return new BridetiaActivityBridetiaDetailsMsgBinding((ScrollView) rootView, activityBridetiaMsg,
          bindingDivider, layoutBelongBuilding, layoutBelongFloor, layoutBelongProject,
          layoutOfficeAddress, layoutProject, layoutPublicBridetia, bindingLine, tvAddMan, tvAddTime,
          tvBelongBuilding, tvBelongFloor, tvBelongProject, tvCompanyName, tvDeviceName,
          tvDeviceType, tvDeviceVersion, tvMacAddress, tvMoreFirmwareInfo, tvOfficeAddress,
          tvPublicBridetia);
    }
    // If line were the first missing id, id would still hold R.id.line here and the message would
    // end in id/line. The views already found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true, so a caller gets either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
