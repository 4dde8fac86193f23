/*
 * Exposes a LinearLayout root with an avatar image, an inner LinearLayout container and three
 * TextViews from the view_oa_meeting_attend_status_item layout. inflate builds the tree and
 * delegates to bind, which checks that all five children exist and only then wraps them with the
 * root. Because the inner container is a public field, callers can change its children through
 * this holder.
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

import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingAttendStatusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TextView tvLateInfo;

  @NonNull
  public final TextView tvLeaveReason;

  @NonNull
  public final TextView tvUserName;

  public ViewOaMeetingAttendStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserAvatar, @NonNull LinearLayout llContentContainer,
      @NonNull TextView tvLateInfo, @NonNull TextView tvLeaveReason, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.llContentContainer = llContentContainer;
    this.tvLateInfo = tvLateInfo;
    this.tvLeaveReason = tvLeaveReason;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingAttendStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingAttendStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given. The optional addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_oa_meeting_attend_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingAttendStatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      // findChildViewById is generic, so the same call returns a LinearLayout here. A view with
      // this id of another type would fail with ClassCastException at this assignment.
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_late_info;
      TextView tvLateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLateInfo == null) {
        break missingId;
      }

      id = R.id.tv_leave_reason;
      TextView tvLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView itself becomes the root field, so getRoot returns the same view that was passed
      // to bind.
      return new ViewOaMeetingAttendStatusItemBinding((LinearLayout) rootView, civUserAvatar,
          llContentContainer, tvLateInfo, tvLeaveReason, tvUserName);
    }
    // For a layout lacking tv_leave_reason, the message ends with a name of the form
    // package:id/tv_leave_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
