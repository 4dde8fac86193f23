/*
 * Inflates or wraps the view_oa_meeting_room_activity_date layout and exposes a FrameLayout and a
 * MaterialCalendarView under a LinearLayout root. Both inflate overloads go through bind. bind
 * looks up fl_tab_background first and mcv_oa_meeting_room_monthly second, and throws a
 * NullPointerException naming the first one missing.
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

public final class ViewOaMeetingRoomActivityDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found below the root by id fl_tab_background; it must be a FrameLayout or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flTabBackground;

  /**
   * The view with id mcv_oa_meeting_room_monthly must be a MaterialCalendarView from the
   * prolificinteractive library, or a subclass of it.
   */
  @NonNull
  public final MaterialCalendarView mcvOaMeetingRoomMonthly;

  public ViewOaMeetingRoomActivityDateBinding(@NonNull LinearLayout rootView,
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
  public static ViewOaMeetingRoomActivityDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingRoomActivityDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only provides layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_oa_meeting_room_activity_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingRoomActivityDateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // If both views are absent, only fl_tab_background is reported, because the calendar is
      // searched after it.
      id = R.id.fl_tab_background;
      FrameLayout flTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (flTabBackground == null) {
        break missingId;
      }

      id = R.id.mcv_oa_meeting_room_monthly;
      MaterialCalendarView mcvOaMeetingRoomMonthly = ViewBindings.findChildViewById(rootView, id);
      if (mcvOaMeetingRoomMonthly == null) {
        break missingId;
      }

      // The root cast is unchecked, so a non-LinearLayout root throws ClassCastException here.
      return new ViewOaMeetingRoomActivityDateBinding((LinearLayout) rootView, flTabBackground,
          mcvOaMeetingRoomMonthly);
    }
    // id is the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
