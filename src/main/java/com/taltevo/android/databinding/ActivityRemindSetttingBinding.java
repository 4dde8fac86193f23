/*
 * Binds the activity_remind_settting layout, whose root is itself a RemindSettingView: inflate
 * builds the tree and bind wraps the root with no child lookups, so rootView and settingView hold
 * the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.remind.view.RemindSettingView;

public final class ActivityRemindSetttingBinding implements ViewBinding {
  @NonNull
  public final RemindSettingView rootView;

  @NonNull
  public final RemindSettingView settingView;

  public ActivityRemindSetttingBinding(@NonNull RemindSettingView rootView,
      @NonNull RemindSettingView settingView) {
    this.rootView = rootView;
    this.settingView = settingView;
  }

  @Override
  @NonNull
  public RemindSettingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remind_settting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindSetttingBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is any other view type; settingView
    // and rootView end up as one instance.
    RemindSettingView settingView = (RemindSettingView) rootView;

    return new ActivityRemindSetttingBinding((RemindSettingView) rootView, settingView);
  }
}
