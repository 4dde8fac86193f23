/*
 * Binds the settings layout: a LinearLayout root holding face and shake sections, a SwitchCompat
 * and two TextViews. bind resolves five children by id and fails with a NullPointerException
 * naming the first one absent. The root itself is taken without a lookup and exposed twice, as
 * rootView and as activityAccessControlSetting. Inflating through either inflate method runs the
 * same checks as calling bind on an existing view.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityBridetiaSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout activityAccessControlSetting;

  @NonNull
  public final LinearLayout layoutSettingFace;

  @NonNull
  public final LinearLayout layoutSettingShake;

  @NonNull
  public final RelativeLayout layoutShakeSwitch;

  /**
   * If the view under switch_accesscontrol_shake is not a SwitchCompat or a subclass of it, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchAccesscontrolShake;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFaceStatus;

  public BridetiaActivityBridetiaSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAccessControlSetting,
      @NonNull LinearLayout layoutSettingFace, @NonNull LinearLayout layoutSettingShake,
      @NonNull RelativeLayout layoutShakeSwitch, @NonNull SwitchCompat switchAccesscontrolShake,
      @NonNull TextView tvDevice, @NonNull TextView tvFaceStatus) {
    this.rootView = rootView;
    this.activityAccessControlSetting = activityAccessControlSetting;
    this.layoutSettingFace = layoutSettingFace;
    this.layoutSettingShake = layoutSettingShake;
    this.layoutShakeSwitch = layoutShakeSwitch;
    this.switchAccesscontrolShake = switchAccesscontrolShake;
    this.tvDevice = tvDevice;
    this.tvFaceStatus = tvFaceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and outside the null checks. A root that is not a
      // LinearLayout therefore throws ClassCastException at once instead of the missing-id error.
      LinearLayout activityAccessControlSetting = (LinearLayout) rootView;

      // From here on, each id is stored before its lookup, so after a break id names the missing
      // child. For example, a layout with the four earlier views but no tv_device reports
      // tv_device.
      id = R.id.layout_setting_face;
      LinearLayout layoutSettingFace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingFace == null) {
        break missingId;
      }

      id = R.id.layout_setting_shake;
      LinearLayout layoutSettingShake = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingShake == null) {
        break missingId;
      }

      id = R.id.layout_shake_switch;
      RelativeLayout layoutShakeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutShakeSwitch == null) {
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

      id = R.id.tv_face_status;
      TextView tvFaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceStatus == null) {
        break missingId;
      }

      return new BridetiaActivityBridetiaSettingBinding((LinearLayout) rootView,
          activityAccessControlSetting, layoutSettingFace, layoutSettingShake, layoutShakeSwitch,
          switchAccesscontrolShake, tvDevice, tvFaceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
