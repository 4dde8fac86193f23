/*
 * Inflates the view_oa_meeting_detail_status_leave layout, or wraps one that is already inflated,
 * and keeps typed references to its LinearLayout root, a SubmitMaterialButton and a TextView. Both
 * inflate overloads end in bind, which looks up each required child by id below the root. It
 * either builds the instance or throws a NullPointerException naming the first view it could not
 * find.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingDetailStatusLeaveBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed root to LinearLayout, and getRoot returns this
   * same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton smbCancelLeave;

  @NonNull
  public final TextView tvLeaveReason;

  public ViewOaMeetingDetailStatusLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton smbCancelLeave, @NonNull TextView tvLeaveReason) {
    this.rootView = rootView;
    this.smbCancelLeave = smbCancelLeave;
    this.tvLeaveReason = tvLeaveReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingDetailStatusLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingDetailStatusLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; parent only supplies layout params for it. When
    // attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.view_oa_meeting_detail_status_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingDetailStatusLeaveBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.smb_cancel_leave;
      SubmitMaterialButton smbCancelLeave = ViewBindings.findChildViewById(rootView, id);
      if (smbCancelLeave == null) {
        break missingId;
      }

      id = R.id.tv_leave_reason;
      TextView tvLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      return new ViewOaMeetingDetailStatusLeaveBinding((LinearLayout) rootView, smbCancelLeave,
          tvLeaveReason);
    }
    // Reached only through a break, so id holds the id that failed; getResourceName turns it into
    // a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
