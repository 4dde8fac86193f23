/*
 * Inflates or wraps the view_oa_meeting_room_date layout and holds a FrameLayout and a
 * MaterialCalendarView under a LinearLayout root. inflate creates the tree and calls bind. bind
 * searches fl_tab_background and then mcv_oa_meeting_room_monthly, building the instance only if
 * both exist and otherwise throwing a NullPointerException with the missing id's name.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ViewOaMeetingRoomDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view with id fl_tab_background must be a FrameLayout or subclass; a different type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout flTabBackground;

  /**
   * Looked up by id mcv_oa_meeting_room_monthly and typed as the prolificinteractive
   * MaterialCalendarView.
   */
  @NonNull
  public final MaterialCalendarView mcvOaMeetingRoomMonthly;

  public ViewOaMeetingRoomDateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTabBackground, @NonNull MaterialCalendarView mcvOaMeetingRoomMonthly) {
    this.rootView = rootView;
    this.flTabBackground = flTabBackground;
    this.mcvOaMeetingRoomMonthly = mcvOaMeetingRoomMonthly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingRoomDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingRoomDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only lends layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_oa_meeting_room_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingRoomDateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_tab_background;
      FrameLayout flTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (flTabBackground == null) {
        break missingId;
      }

      // Searched only after the tab background is found, so a missing calendar is reported only
      // when fl_tab_background exists.
      id = R.id.mcv_oa_meeting_room_monthly;
      MaterialCalendarView mcvOaMeetingRoomMonthly = ViewBindings.findChildViewById(rootView, id);
      if (mcvOaMeetingRoomMonthly == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a LinearLayout.
      return new ViewOaMeetingRoomDateBinding((LinearLayout) rootView, flTabBackground,
          mcvOaMeetingRoomMonthly);
    }
    // Reached only after a break; getResourceName renders the failed id as package:type/name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
