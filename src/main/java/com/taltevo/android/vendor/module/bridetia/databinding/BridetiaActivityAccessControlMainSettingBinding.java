/*
 * ViewBinding for the access-control main setting layout, whose root is a LinearLayout. inflate
 * creates the layout and passes it to bind. bind looks up ten required child views by ID in a
 * fixed order and stores them in final fields, or throws naming the first ID it cannot find.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityAccessControlMainSettingBinding
    implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot; the child fields below are all views found inside
   * it.
   */
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final LinearLayout layoutSettingShake;

  @NonNull
  public final LinearLayout layoutShakeSwitch;

  @NonNull
  public final LinearLayout layoutTopKey;

  @NonNull
  public final SwitchCompat switchAccesscontrolShake;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvOpenDoorRecords;

  @NonNull
  public final TextView tvSettingShakeTips;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTempAuthRecords;

  @NonNull
  public final TextView tvTopKey;

  /**
   * Stores the views without checks; bind is the path that guarantees none are null.
   */
  public BridetiaActivityAccessControlMainSettingBinding(@NonNull LinearLayout rootView_,
                                                        @NonNull LinearLayout layoutSettingShake, @NonNull LinearLayout layoutShakeSwitch,
                                                        @NonNull LinearLayout layoutTopKey,
                                                        @NonNull SwitchCompat switchAccesscontrolShake, @NonNull TextView tvDevice,
                                                        @NonNull TextView tvOpenDoorRecords, @NonNull TextView tvSettingShakeTips,
                                                        @NonNull TextView tvStatistics, @NonNull TextView tvTempAuthRecords,
                                                        @NonNull TextView tvTopKey) {
    this.rootView_ = rootView_;
    this.layoutSettingShake = layoutSettingShake;
    this.layoutShakeSwitch = layoutShakeSwitch;
    this.layoutTopKey = layoutTopKey;
    this.switchAccesscontrolShake = switchAccesscontrolShake;
    this.tvDevice = tvDevice;
    this.tvOpenDoorRecords = tvOpenDoorRecords;
    this.tvSettingShakeTips = tvSettingShakeTips;
    this.tvStatistics = tvStatistics;
    this.tvTempAuthRecords = tvTempAuthRecords;
    this.tvTopKey = tvTopKey;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static BridetiaActivityAccessControlMainSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccessControlMainSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's layout params still apply, then attaches by hand.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_activity_access_control_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccessControlMainSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported below.
    int id;
    // The labeled block ends early at the first lookup that returns null. id then still holds that
    // view's ID, and the code after the block reports it.
    missingId: {
      id = R.id.layout_setting_shake;
      LinearLayout layoutSettingShake = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingShake == null) {
        break missingId;
      }

      id = R.id.layout_shake_switch;
      LinearLayout layoutShakeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutShakeSwitch == null) {
        break missingId;
      }

      id = R.id.layout_top_key;
      LinearLayout layoutTopKey = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopKey == null) {
        break missingId;
      }

      id = R.id.switch_accesscontrol_shake;
      SwitchCompat switchAccesscontrolShake = ViewBindings.findChildViewById(rootView, id);
      if (switchAccesscontrolShake == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_open_door_records;
      TextView tvOpenDoorRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDoorRecords == null) {
        break missingId;
      }

      id = R.id.tv_setting_shake_tips;
      TextView tvSettingShakeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingShakeTips == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_temp_auth_records;
      TextView tvTempAuthRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAuthRecords == null) {
        break missingId;
      }

      id = R.id.tv_top_key;
      TextView tvTopKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTopKey == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all ten
      // children were found.
      return new BridetiaActivityAccessControlMainSettingBinding((LinearLayout) rootView,
          layoutSettingShake, layoutShakeSwitch, layoutTopKey, switchAccesscontrolShake, tvDevice,
          tvOpenDoorRecords, tvSettingShakeTips, tvStatistics, tvTempAuthRecords, tvTopKey);
    }
    // getResourceName gives the full "package:type/entry" name, so a missing tv_top_key is
    // reported as "Missing required view with ID: …:id/tv_top_key".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
