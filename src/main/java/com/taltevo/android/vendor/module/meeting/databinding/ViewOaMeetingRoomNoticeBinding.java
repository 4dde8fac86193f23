/*
 * Gives typed access to the views of the view_oa_meeting_room_notice layout: a RelativeLayout root
 * with a close image and two text views below it. inflate builds the layout and passes the root to
 * bind, which looks up each child by id and fills the final fields through the constructor.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingRoomNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView; bind gets it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvMeetingRoomName;

  @NonNull
  public final TextView tvOaMeetingRoomNotice;

  public ViewOaMeetingRoomNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvMeetingRoomName, @NonNull TextView tvOaMeetingRoomNotice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContainer = rlContainer;
    this.tvMeetingRoomName = tvMeetingRoomName;
    this.tvOaMeetingRoomNotice = tvOaMeetingRoomNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it; the
    // addView that follows dereferences parent, so it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_oa_meeting_room_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingRoomNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps past the return to the throw, with id left holding the missing
    // view's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup here: a root of another view type throws ClassCastException instead of the
      // missing-view exception.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_meeting_room_name;
      TextView tvMeetingRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingRoomName == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_room_notice;
      TextView tvOaMeetingRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingRoomNotice == null) {
        break missingId;
      }

      return new ViewOaMeetingRoomNoticeBinding((RelativeLayout) rootView, ivClose, rlContainer,
          tvMeetingRoomName, tvOaMeetingRoomNotice);
    }
    // Reports the resource name of the first missing view, for example one ending in :id/iv_close
    // if the close image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
