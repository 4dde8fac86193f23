/*
 * Gives typed access to the R.layout.oa_meeting_unfinished_item view tree: a LinearLayout root
 * plus twelve descendants, held in final fields. The descendants are two image views, an inner
 * LinearLayout and nine text views. Instances come only from bind, which inflate calls after
 * creating the tree and which callers may also call on an already inflated view. bind resolves the
 * twelve ids strictly in sequence, and the first lookup that returns null aborts the whole binding
 * with an exception naming that id. Because the fields are final and assigned once, a binding
 * stays tied to the one view tree it was built from.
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

public final class OaMeetingUnfinishedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMargin;

  @NonNull
  public final ImageView ivOaMyMeetingFileLabel;

  @NonNull
  public final LinearLayout llMeetingOperate;

  @NonNull
  public final TextView tvCancelMeeting;

  @NonNull
  public final TextView tvEditMeeting;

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

  /**
   * Takes the root and the twelve views in the same order that bind passes them. Swapping two
   * TextView arguments would still compile but bind fields to the wrong views, since nine of them
   * share that type.
   */
  public OaMeetingUnfinishedItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMargin, @NonNull ImageView ivOaMyMeetingFileLabel,
      @NonNull LinearLayout llMeetingOperate, @NonNull TextView tvCancelMeeting,
      @NonNull TextView tvEditMeeting, @NonNull TextView tvMeetingAddress,
      @NonNull TextView tvMeetingOnline, @NonNull TextView tvOaMyMeetingDate,
      @NonNull TextView tvOaMyMeetingRoomTitle, @NonNull TextView tvOaMyMeetingSponsor,
      @NonNull TextView tvOaMyMeetingStatus, @NonNull TextView tvOaMyMeetingTitle) {
    this.rootView = rootView;
    this.ivMargin = ivMargin;
    this.ivOaMyMeetingFileLabel = ivOaMyMeetingFileLabel;
    this.llMeetingOperate = llMeetingOperate;
    this.tvCancelMeeting = tvCancelMeeting;
    this.tvEditMeeting = tvEditMeeting;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingOnline = tvMeetingOnline;
    this.tvOaMyMeetingDate = tvOaMyMeetingDate;
    this.tvOaMyMeetingRoomTitle = tvOaMyMeetingRoomTitle;
    this.tvOaMyMeetingSponsor = tvOaMyMeetingSponsor;
    this.tvOaMyMeetingStatus = tvOaMyMeetingStatus;
    this.tvOaMyMeetingTitle = tvOaMyMeetingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, which is the same view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static OaMeetingUnfinishedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied. The three-argument form
    // gives the root layout params from a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaMeetingUnfinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the inflated root that bind needs, while
    // parent still supplies matching layout params. attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.oa_meeting_unfinished_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaMeetingUnfinishedItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_margin;
      // findChildViewById searches only the descendants of rootView and returns null when the id
      // is absent. A view of another class under this id fails the typed assignment with
      // ClassCastException before the null check.
      ImageView ivMargin = ViewBindings.findChildViewById(rootView, id);
      if (ivMargin == null) {
        break missingId;
      }

      id = R.id.iv_oa_my_meeting_file_label;
      ImageView ivOaMyMeetingFileLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivOaMyMeetingFileLabel == null) {
        break missingId;
      }

      id = R.id.ll_meeting_operate;
      LinearLayout llMeetingOperate = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingOperate == null) {
        break missingId;
      }

      id = R.id.tv_cancel_meeting;
      TextView tvCancelMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMeeting == null) {
        break missingId;
      }

      id = R.id.tv_edit_meeting;
      TextView tvEditMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMeeting == null) {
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

      // Reached only after all twelve lookups succeeded. The cast requires the root element to be
      // a LinearLayout.
      return new OaMeetingUnfinishedItemBinding((LinearLayout) rootView, ivMargin,
          ivOaMyMeetingFileLabel, llMeetingOperate, tvCancelMeeting, tvEditMeeting, tvMeetingAddress,
          tvMeetingOnline, tvOaMyMeetingDate, tvOaMyMeetingRoomTitle, tvOaMyMeetingSponsor,
          tvOaMyMeetingStatus, tvOaMyMeetingTitle);
    }
    // Example: if tv_meeting_online is the only missing view, the six lookups before it succeed
    // and id is R.id.tv_meeting_online at the break. The five later views are never checked, so a
    // layout missing several views reports only the earliest in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
