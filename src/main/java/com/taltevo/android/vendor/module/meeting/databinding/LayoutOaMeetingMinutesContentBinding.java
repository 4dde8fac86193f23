/*
 * Binds the meeting minutes content layout to typed fields. These cover the minutes text, a file
 * area with label and title, a copy-recipient row, summary name, time and "more" text, a divider,
 * and an included attendance-status section. bind resolves each required child by id in a fixed
 * order, wraps the attendance section in ViewOaMeetingPresentSituationBinding, and passes
 * everything to the constructor; inflate only creates the tree and calls bind. One field,
 * llOaMeetingSummaryDetailContainer, is the root view itself rather than a child, so it and
 * rootView hold the same object. Any absent id stops bind with an exception naming it.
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

import com.taltevo.android.vendor.module.meeting.R;

public final class LayoutOaMeetingMinutesContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a plain View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View divider;

  /**
   * Nested binding over the included attendance section; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ViewOaMeetingPresentSituationBinding llAttendMeetingPeopleStatus;

  @NonNull
  public final LinearLayout llOaMeetingMinutesFileContainer;

  @NonNull
  public final LinearLayout llOaMeetingMinutesFileContent;

  @NonNull
  public final LinearLayout llOaMeetingSummaryCopyPeople;

  /**
   * Holds the same LinearLayout as rootView, because bind assigns it from the root without a
   * lookup. Changes made through either field affect the same view.
   */
  @NonNull
  public final LinearLayout llOaMeetingSummaryDetailContainer;

  @NonNull
  public final TextView tvOaMeetingMinutesContent;

  @NonNull
  public final TextView tvOaMeetingMinutesFileLabel;

  @NonNull
  public final TextView tvOaMeetingMinutesFileTitle;

  @NonNull
  public final TextView tvOaMeetingSummaryCopyPeople;

  @NonNull
  public final TextView tvOaMeetingSummaryMore;

  @NonNull
  public final TextView tvOaMeetingSummaryName;

  @NonNull
  public final TextView tvOaMeetingSummaryTime;

  public LayoutOaMeetingMinutesContentBinding(@NonNull LinearLayout rootView,
      @NonNull View divider,
      @NonNull ViewOaMeetingPresentSituationBinding llAttendMeetingPeopleStatus,
      @NonNull LinearLayout llOaMeetingMinutesFileContainer,
      @NonNull LinearLayout llOaMeetingMinutesFileContent,
      @NonNull LinearLayout llOaMeetingSummaryCopyPeople,
      @NonNull LinearLayout llOaMeetingSummaryDetailContainer,
      @NonNull TextView tvOaMeetingMinutesContent, @NonNull TextView tvOaMeetingMinutesFileLabel,
      @NonNull TextView tvOaMeetingMinutesFileTitle,
      @NonNull TextView tvOaMeetingSummaryCopyPeople, @NonNull TextView tvOaMeetingSummaryMore,
      @NonNull TextView tvOaMeetingSummaryName, @NonNull TextView tvOaMeetingSummaryTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.llAttendMeetingPeopleStatus = llAttendMeetingPeopleStatus;
    this.llOaMeetingMinutesFileContainer = llOaMeetingMinutesFileContainer;
    this.llOaMeetingMinutesFileContent = llOaMeetingMinutesFileContent;
    this.llOaMeetingSummaryCopyPeople = llOaMeetingSummaryCopyPeople;
    this.llOaMeetingSummaryDetailContainer = llOaMeetingSummaryDetailContainer;
    this.tvOaMeetingMinutesContent = tvOaMeetingMinutesContent;
    this.tvOaMeetingMinutesFileLabel = tvOaMeetingMinutesFileLabel;
    this.tvOaMeetingMinutesFileTitle = tvOaMeetingMinutesFileTitle;
    this.tvOaMeetingSummaryCopyPeople = tvOaMeetingSummaryCopyPeople;
    this.tvOaMeetingSummaryMore = tvOaMeetingSummaryMore;
    this.tvOaMeetingSummaryName = tvOaMeetingSummaryName;
    this.tvOaMeetingSummaryTime = tvOaMeetingSummaryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingMinutesContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned binding's root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaMeetingMinutesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root, and attachToParent decides separately
    // whether it is added below.
    View root = inflater.inflate(R.layout.layout_oa_meeting_minutes_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaMeetingMinutesContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after the block names the view that
    // was not found.
    int id;
    // Lookups run top to bottom and the first miss ends the block. If both divider and
    // tv_oa_meeting_summary_time were absent, the error would name divider, since it is checked
    // first.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_attend_meeting_people_status;
      // Found as a plain View because it is the root of an included layout, bound separately on
      // the next step.
      View llAttendMeetingPeopleStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAttendMeetingPeopleStatus == null) {
        break missingId;
      }
      // Binding the included section here means its own child lookups run before the file
      // container and later views are checked.
      ViewOaMeetingPresentSituationBinding binding_llAttendMeetingPeopleStatus = ViewOaMeetingPresentSituationBinding.bind(llAttendMeetingPeopleStatus);

      id = R.id.ll_oa_meeting_minutes_file_container;
      LinearLayout llOaMeetingMinutesFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingMinutesFileContainer == null) {
        break missingId;
      }

      id = R.id.ll_oa_meeting_minutes_file_content;
      LinearLayout llOaMeetingMinutesFileContent = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingMinutesFileContent == null) {
        break missingId;
      }

      id = R.id.ll_oa_meeting_summary_copy_people;
      LinearLayout llOaMeetingSummaryCopyPeople = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingSummaryCopyPeople == null) {
        break missingId;
      }

      // Needs no lookup or null check, since the container is the root itself. id is left
      // unchanged here, so a later failure still names the id that actually failed.
      LinearLayout llOaMeetingSummaryDetailContainer = (LinearLayout) rootView;

      id = R.id.tv_oa_meeting_minutes_content;
      TextView tvOaMeetingMinutesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingMinutesContent == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_minutes_file_label;
      TextView tvOaMeetingMinutesFileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingMinutesFileLabel == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_minutes_file_title;
      TextView tvOaMeetingMinutesFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingMinutesFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_summary_copy_people;
      TextView tvOaMeetingSummaryCopyPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingSummaryCopyPeople == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_summary_more;
      TextView tvOaMeetingSummaryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingSummaryMore == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_summary_name;
      TextView tvOaMeetingSummaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingSummaryName == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_summary_time;
      TextView tvOaMeetingSummaryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingSummaryTime == null) {
        break missingId;
      }

      // Every lookup passed; the root is cast to LinearLayout once more and passed both as
      // rootView and as the detail container.
      return new LayoutOaMeetingMinutesContentBinding((LinearLayout) rootView, divider,
          binding_llAttendMeetingPeopleStatus, llOaMeetingMinutesFileContainer,
          llOaMeetingMinutesFileContent, llOaMeetingSummaryCopyPeople,
          llOaMeetingSummaryDetailContainer, tvOaMeetingMinutesContent, tvOaMeetingMinutesFileLabel,
          tvOaMeetingMinutesFileTitle, tvOaMeetingSummaryCopyPeople, tvOaMeetingSummaryMore,
          tvOaMeetingSummaryName, tvOaMeetingSummaryTime);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
