/*
 * Binds the activity_remind_notice_setting layout: inflate builds the view tree and hands its root
 * to bind, which looks up the one required RecyclerView and wraps it with the root in a holder of
 * final fields. The root also serves as flContainer, so both fields point at one FrameLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityRemindNoticeSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvRemindSettingList;

  public ActivityRemindNoticeSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView rvRemindSettingList) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rvRemindSettingList = rvRemindSettingList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it even when not
    // attaching; attaching is done by hand below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_remind_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindNoticeSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_remind_setting_list;
      RecyclerView rvRemindSettingList = ViewBindings.findChildViewById(rootView, id);
      if (rvRemindSettingList == null) {
        break missingId;
      }

      return new ActivityRemindNoticeSettingBinding((FrameLayout) rootView, (FrameLayout) rootView,
          rvRemindSettingList);
    }
    // id still holds the lookup that failed, so the message names the missing view; a root that is
    // not a FrameLayout fails instead with a ClassCastException at the casts above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
