/*
 * Binds the meeting-edit time selection layout to typed fields so callers can reach its start and
 * end rows and their date, time and hint text views without repeated lookups. Both inflate
 * overloads end in bind. bind resolves every required child by id once and hands them to the
 * constructor, so the fields are fixed references into one view tree. Callers either inflate a
 * fresh tree or call bind on one already inflated. A layout lacking any required id makes bind
 * throw rather than return a partly filled binding.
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

public final class LayoutOaMeetingEditSelectTimeBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndHint;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectTimesTip;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartHint;

  @NonNull
  public final TextView tvStartTime;

  public LayoutOaMeetingEditSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndHint, @NonNull TextView tvEndTime,
      @NonNull TextView tvSelectTimesTip, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartHint, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tvEndDate = tvEndDate;
    this.tvEndHint = tvEndHint;
    this.tvEndTime = tvEndTime;
    this.tvSelectTimesTip = tvSelectTimesTip;
    this.tvStartDate = tvStartDate;
    this.tvStartHint = tvStartHint;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingEditSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaMeetingEditSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that suit
    // the parent's type. The attach itself happens on the next lines, and only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.layout_oa_meeting_edit_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaMeetingEditSelectTimeBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so when the block is left early it still names the view
    // that was not found.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of the block. If both
    // tv_end_date and tv_end_hint were absent, the error would name only tv_end_date, and the
    // lookups after it would never run.
    missingId: {
      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_hint;
      TextView tvEndHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHint == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_times_tip;
      TextView tvSelectTimesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimesTip == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_hint;
      TextView tvStartHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root itself to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new LayoutOaMeetingEditSelectTimeBinding((LinearLayout) rootView, llEndTime,
          llStartTime, tvEndDate, tvEndHint, tvEndTime, tvSelectTimesTip, tvStartDate, tvStartHint,
          tvStartTime);
    }
    // Converts the failed numeric id into its full resource name, in the package:type/entry form,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
