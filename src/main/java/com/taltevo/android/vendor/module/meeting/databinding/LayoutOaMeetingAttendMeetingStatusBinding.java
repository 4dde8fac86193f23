/*
 * Binds the container LinearLayout and the status title text of the
 * layout_oa_meeting_attend_meeting_status layout to typed final fields, with a LinearLayout root.
 * The inflate overloads build the tree and pass its root to bind. bind resolves both children by
 * id and throws at the first one missing, so a returned binding has both fields set.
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

public final class LayoutOaMeetingAttendMeetingStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMeetingAttendStatusTitle;

  public LayoutOaMeetingAttendMeetingStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvMeetingAttendStatusTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvMeetingAttendStatusTitle = tvMeetingAttendStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingAttendMeetingStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaMeetingAttendMeetingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_oa_meeting_attend_meeting_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaMeetingAttendMeetingStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // ll_container is checked before the title. When both are absent, only ll_container is named
    // in the exception.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_meeting_attend_status_title;
      TextView tvMeetingAttendStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingAttendStatusTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, even though llContainer is also a LinearLayout
      // found among its children.
      return new LayoutOaMeetingAttendMeetingStatusBinding((LinearLayout) rootView, llContainer,
          tvMeetingAttendStatusTitle);
    }
    // id still holds the failed lookup, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
