package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the root of bridetia_admin_monitor_setting_activity and its warning switch.
 */
public final class BridetiaAdminMonitorSettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchWarning;

  public BridetiaAdminMonitorSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchWarning) {
    this.rootView = rootView;
    this.switchWarning = switchWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminMonitorSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminMonitorSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_admin_monitor_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminMonitorSettingActivityBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than deeper inside the lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With a single required view, the lookup and the error are inline, without the labelled block
    // the other bindings use.
    int id = R.id.switch_warning;
    SwitchCompat switchWarning = ViewBindings.findChildViewById(rootView, id);
    if (switchWarning == null) {
      // The message reads "Missing required view with ID: <package>:id/switch_warning".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout or this cast throws ClassCastException.
    return new BridetiaAdminMonitorSettingActivityBinding((LinearLayout) rootView, switchWarning);
  }
}
