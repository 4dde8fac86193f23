/*
 * Holds final references to the twelve child views of the oa_meeting_finished_item layout,
 * alongside its LinearLayout root: three images, a nested LinearLayout and eight texts. Creation
 * goes from inflate to bind to the constructor, or through bind alone for a view that already
 * exists. bind looks up the children one at a time and stops at the first one absent, so a
 * constructed instance always has all twelve set.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

/**
 * Every field is public and final, so callers read the views directly; getRoot returns the same
 * LinearLayout as rootView.
 */
public final class OaMeetingFinishedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMargin;

  @NonNull
  public final ImageView ivOaMyMeetingFileLabel;

  @NonNull
  public final ImageView ivOperateMinutes;

  @NonNull
  public final LinearLayout llOperateMinutes;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingOnline;

  @NonNull
  public final TextView tvOaMyMeetingDate;

  @NonNull
  public final TextView tvOaMyMeetingRoomTitle;

  @NonNull
  public final TextView tvOaMyMeetingSponsor;

  @NonNull
  public final TextView tvOaMyMeetingStatus;

  @NonNull
  public final TextView tvOaMyMeetingTitle;

  @NonNull
  public final TextView tvOperateMinutes;

  public OaMeetingFinishedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMargin,
      @NonNull ImageView ivOaMyMeetingFileLabel, @NonNull ImageView ivOperateMinutes,
      @NonNull LinearLayout llOperateMinutes, @NonNull TextView tvMeetingAddress,
      @NonNull TextView tvMeetingOnline, @NonNull TextView tvOaMyMeetingDate,
      @NonNull TextView tvOaMyMeetingRoomTitle, @NonNull TextView tvOaMyMeetingSponsor,
      @NonNull TextView tvOaMyMeetingStatus, @NonNull TextView tvOaMyMeetingTitle,
      @NonNull TextView tvOperateMinutes) {
    this.rootView = rootView;
    this.ivMargin = ivMargin;
    this.ivOaMyMeetingFileLabel = ivOaMyMeetingFileLabel;
    this.ivOperateMinutes = ivOperateMinutes;
    this.llOperateMinutes = llOperateMinutes;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingOnline = tvMeetingOnline;
    this.tvOaMyMeetingDate = tvOaMyMeetingDate;
    this.tvOaMyMeetingRoomTitle = tvOaMyMeetingRoomTitle;
    this.tvOaMyMeetingSponsor = tvOaMyMeetingSponsor;
    this.tvOaMyMeetingStatus = tvOaMyMeetingStatus;
    this.tvOaMyMeetingTitle = tvOaMyMeetingTitle;
    this.tvOperateMinutes = tvOperateMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaMeetingFinishedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes produce no layout params, unlike the
    // three-argument form given a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaMeetingFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is the separate addView call, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.oa_meeting_finished_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaMeetingFinishedItemBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups follow in a fixed order, and each writes its ID to id first, so a break
    // leaves id at the first missing view. For example, with tv_meeting_online and
    // tv_operate_minutes both absent, the fifth lookup succeeds, the sixth breaks, and the
    // exception names tv_meeting_online.
    missingId: {
      id = R.id.iv_margin;
      ImageView ivMargin = ViewBindings.findChildViewById(rootView, id);
      if (ivMargin == null) {
        break missingId;
      }

      id = R.id.iv_oa_my_meeting_file_label;
      ImageView ivOaMyMeetingFileLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivOaMyMeetingFileLabel == null) {
        break missingId;
      }

      id = R.id.iv_operate_minutes;
      ImageView ivOperateMinutes = ViewBindings.findChildViewById(rootView, id);
      if (ivOperateMinutes == null) {
        break missingId;
      }

      id = R.id.ll_operate_minutes;
      LinearLayout llOperateMinutes = ViewBindings.findChildViewById(rootView, id);
      if (llOperateMinutes == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_online;
      TextView tvMeetingOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingOnline == null) {
        break missingId;
      }

      id = R.id.tv_oa_my_meeting_date;
      TextView tvOaMyMeetingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMyMeetingDate == null) {
        break missingId;
      }

      id = R.id.tv_oa_my_meeting_room_title;
      TextView tvOaMyMeetingRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMyMeetingRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_oa_my_meeting_sponsor;
      TextView tvOaMyMeetingSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMyMeetingSponsor == null) {
        break missingId;
      }

      id = R.id.tv_oa_my_meeting_status;
      TextView tvOaMyMeetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMyMeetingStatus == null) {
        break missingId;
      }

      id = R.id.tv_oa_my_meeting_title;
      TextView tvOaMyMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMyMeetingTitle == null) {
        break missingId;
      }

      id = R.id.tv_operate_minutes;
      TextView tvOperateMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateMinutes == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the argument order matches the
      // constructor's parameter list, and the root must be a LinearLayout or the cast throws.
      return new OaMeetingFinishedItemBinding((LinearLayout) rootView, ivMargin,
          ivOaMyMeetingFileLabel, ivOperateMinutes, llOperateMinutes, tvMeetingAddress,
          tvMeetingOnline, tvOaMyMeetingDate, tvOaMyMeetingRoomTitle, tvOaMyMeetingSponsor,
          tvOaMyMeetingStatus, tvOaMyMeetingTitle, tvOperateMinutes);
    }
    // The ID is turned into its resource name, so the message identifies the view by name instead
    // of by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
