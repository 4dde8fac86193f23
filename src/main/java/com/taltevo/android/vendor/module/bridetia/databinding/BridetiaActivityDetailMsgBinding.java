/*
 * Wraps an inflated or existing bridetia_activity_detail_msg view tree in typed fields. Both
 * inflate overloads inflate the layout detached, add the root to the parent only if asked, and
 * then hand off to bind. bind looks up each of the eight required child ids in turn and builds the
 * instance only when all are found. The first missing id ends binding with a NullPointerException
 * that names that resource, and the root must be a ScrollView for the final cast to succeed. The
 * fields are final, so the references never change after construction.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds typed references to the views of the bridetia_activity_detail_msg layout, whose root is a
 * ScrollView. Every field is non-null once bind returns.
 */
public final class BridetiaActivityDetailMsgBinding implements ViewBinding {
  /**
   * The same view getRoot returns; every other field was found among its descendants by bind.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Found by R.id.relationship_container and checked first in bind, so it is the one reported when
   * several views are missing.
   */
  @NonNull
  public final FragmentContainerView relationshipContainer;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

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

  /**
   * Only stores the references and checks none of them, so a caller that builds the binding
   * directly gets no missing-view check.
   */
  public BridetiaActivityDetailMsgBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView relationshipContainer, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreator, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceType,
      @NonNull TextView tvDeviceVersion, @NonNull TextView tvMacAddress,
      @NonNull TextView tvMoreFirmwareInfo) {
    this.rootView = rootView;
    this.relationshipContainer = relationshipContainer;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvMacAddress = tvMacAddress;
    this.tvMoreFirmwareInfo = tvMoreFirmwareInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityDetailMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityDetailMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; the parent still
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.bridetia_activity_detail_msg, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityDetailMsgBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each failed lookup breaks out of this block to the throw below; a successful pass ends in
    // return, so the throw is reached only through a break.
    missingId: {
      id = R.id.relationship_container;
      FragmentContainerView relationshipContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationshipContainer == null) {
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

      // The cast throws ClassCastException if the bound root is not a ScrollView, even when all
      // children were found.
      return new BridetiaActivityDetailMsgBinding((ScrollView) rootView, relationshipContainer,
          tvCreateTime, tvCreator, tvDeviceName, tvDeviceType, tvDeviceVersion, tvMacAddress,
          tvMoreFirmwareInfo);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_creator yields a
    // message ending in id/tv_creator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
