/*
 * Binds twelve child views (an EditText, two ImageViews, three LinearLayouts, two
 * MaterialRadioButtons, a RadioGroup, a RelativeLayout and two TextViews) found under a root. This
 * binding has no standalone inflate, unlike the others here. Its single inflate adds the layout's
 * children straight into a caller's ViewGroup and binds that group, so the root is the caller's
 * container. bind looks up the twelve ids in a fixed order, and the first one missing aborts with
 * a NullPointerException naming its resource.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class LayoutOaMeetingEditMeetingPlaceBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever view bind receives; after inflate it is the
   * caller's parent, not a view from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText etMeetingLocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRoomDelete;

  @NonNull
  public final LinearLayout llMeetingAddress;

  @NonNull
  public final LinearLayout llOaMeetingLocation;

  @NonNull
  public final LinearLayout llOaMeetingRoom;

  @NonNull
  public final MaterialRadioButton mrbMeetingAddress;

  @NonNull
  public final MaterialRadioButton mrbMeetingRoom;

  @NonNull
  public final RadioGroup rgMeetingAddress;

  @NonNull
  public final RelativeLayout rlOaMeetingRoomAdded;

  @NonNull
  public final TextView tvOaMeetingRoomName;

  @NonNull
  public final TextView tvRoomSpecification;

  public LayoutOaMeetingEditMeetingPlaceBinding(@NonNull View rootView,
      @NonNull EditText etMeetingLocation, @NonNull ImageView ivLocation,
      @NonNull ImageView ivRoomDelete, @NonNull LinearLayout llMeetingAddress,
      @NonNull LinearLayout llOaMeetingLocation, @NonNull LinearLayout llOaMeetingRoom,
      @NonNull MaterialRadioButton mrbMeetingAddress, @NonNull MaterialRadioButton mrbMeetingRoom,
      @NonNull RadioGroup rgMeetingAddress, @NonNull RelativeLayout rlOaMeetingRoomAdded,
      @NonNull TextView tvOaMeetingRoomName, @NonNull TextView tvRoomSpecification) {
    this.rootView = rootView;
    this.etMeetingLocation = etMeetingLocation;
    this.ivLocation = ivLocation;
    this.ivRoomDelete = ivRoomDelete;
    this.llMeetingAddress = llMeetingAddress;
    this.llOaMeetingLocation = llOaMeetingLocation;
    this.llOaMeetingRoom = llOaMeetingRoom;
    this.mrbMeetingAddress = mrbMeetingAddress;
    this.mrbMeetingRoom = mrbMeetingRoom;
    this.rgMeetingAddress = rgMeetingAddress;
    this.rlOaMeetingRoomAdded = rlOaMeetingRoomAdded;
    this.tvOaMeetingRoomName = tvOaMeetingRoomName;
    this.tvRoomSpecification = tvRoomSpecification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingEditMeetingPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time; a null parent fails here
    // with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent; the returned view is not kept because bind is given parent itself.
    inflater.inflate(R.layout.layout_oa_meeting_edit_meeting_place, parent);
    // Lookups run under parent, so every id below must be present somewhere in parent's tree after
    // inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutOaMeetingEditMeetingPlaceBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried; a break leaves it pointing at the view that was not found, and
    // no later ids are checked.
    missingId: {
      id = R.id.et_meeting_location;
      EditText etMeetingLocation = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingLocation == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_room_delete;
      ImageView ivRoomDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomDelete == null) {
        break missingId;
      }

      id = R.id.ll_meeting_address;
      LinearLayout llMeetingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingAddress == null) {
        break missingId;
      }

      id = R.id.ll_oa_meeting_location;
      LinearLayout llOaMeetingLocation = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingLocation == null) {
        break missingId;
      }

      id = R.id.ll_oa_meeting_room;
      LinearLayout llOaMeetingRoom = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingRoom == null) {
        break missingId;
      }

      id = R.id.mrb_meeting_address;
      MaterialRadioButton mrbMeetingAddress = ViewBindings.findChildViewById(rootView, id);
      if (mrbMeetingAddress == null) {
        break missingId;
      }

      id = R.id.mrb_meeting_room;
      MaterialRadioButton mrbMeetingRoom = ViewBindings.findChildViewById(rootView, id);
      if (mrbMeetingRoom == null) {
        break missingId;
      }

      // The RadioGroup is found on its own; the code only requires each of the group and the two
      // buttons to exist under the root, not that the buttons sit inside the group.
      id = R.id.rg_meeting_address;
      RadioGroup rgMeetingAddress = ViewBindings.findChildViewById(rootView, id);
      if (rgMeetingAddress == null) {
        break missingId;
      }

      id = R.id.rl_oa_meeting_room_added;
      RelativeLayout rlOaMeetingRoomAdded = ViewBindings.findChildViewById(rootView, id);
      if (rlOaMeetingRoomAdded == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_room_name;
      TextView tvOaMeetingRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_specification;
      TextView tvRoomSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSpecification == null) {
        break missingId;
      }

      // No cast is needed here because the root field is a plain View.
      return new LayoutOaMeetingEditMeetingPlaceBinding(rootView, etMeetingLocation, ivLocation,
          ivRoomDelete, llMeetingAddress, llOaMeetingLocation, llOaMeetingRoom, mrbMeetingAddress,
          mrbMeetingRoom, rgMeetingAddress, rlOaMeetingRoomAdded, tvOaMeetingRoomName,
          tvRoomSpecification);
    }
    // Example: if rl_oa_meeting_room_added is missing, nine lookups succeed first and the message
    // carries that id's resource name; the two TextView ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
