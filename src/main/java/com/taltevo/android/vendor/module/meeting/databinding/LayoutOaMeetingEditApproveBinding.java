/*
 * Binds a layout whose LinearLayout root holds a SwitchCompat. bind does one lookup, for the
 * switch, and reuses the root as the container field. A missing switch ends in a
 * NullPointerException carrying its resource name.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class LayoutOaMeetingEditApproveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchApproveAskForLeave;

  @NonNull
  public final LinearLayout switchAskForLeaveContainer;

  public LayoutOaMeetingEditApproveBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchApproveAskForLeave,
      @NonNull LinearLayout switchAskForLeaveContainer) {
    this.rootView = rootView;
    this.switchApproveAskForLeave = switchApproveAskForLeave;
    this.switchAskForLeaveContainer = switchAskForLeaveContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingEditApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaMeetingEditApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, and addView follows only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_oa_meeting_edit_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaMeetingEditApproveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_approve_ask_for_leave;
      SwitchCompat switchApproveAskForLeave = ViewBindings.findChildViewById(rootView, id);
      if (switchApproveAskForLeave == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout, so rootView and switchAskForLeaveContainer
      // are the same object; a root of another type throws ClassCastException here.
      LinearLayout switchAskForLeaveContainer = (LinearLayout) rootView;

      return new LayoutOaMeetingEditApproveBinding((LinearLayout) rootView,
          switchApproveAskForLeave, switchAskForLeaveContainer);
    }
    // Only the switch can be missing, so id here is always R.id.switch_approve_ask_for_leave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
