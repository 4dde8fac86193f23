/*
 * Binds the meeting-room layout, a LinearLayout root with a container frame, an included
 * date-title layout, a weekly MaterialCalendarView and a refreshable room list. The included
 * layout is wrapped in its own binding by LayoutOaMeetingRoomDateTitleBinding.bind, so callers
 * reach its views through layoutOaMeetingRoomDateTitle. Both inflate methods go through bind,
 * which returns a full binding or throws naming the first missing ID.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOaMeetingRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set by bind to the root itself, so it and rootView are one object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A nested binding for the included title layout rather than a plain view.
   */
  @NonNull
  public final LayoutOaMeetingRoomDateTitleBinding layoutOaMeetingRoomDateTitle;

  @NonNull
  public final MaterialCalendarView mcvOaMeetingRoomWeekly;

  @NonNull
  public final RecyclerView rvOaMeetingRoomList;

  @NonNull
  public final SmartRefreshLayout srlOaMeetingRoomRefresh;

  public FragmentOaMeetingRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout flContainer,
      @NonNull LayoutOaMeetingRoomDateTitleBinding layoutOaMeetingRoomDateTitle,
      @NonNull MaterialCalendarView mcvOaMeetingRoomWeekly,
      @NonNull RecyclerView rvOaMeetingRoomList, @NonNull SmartRefreshLayout srlOaMeetingRoomRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.flContainer = flContainer;
    this.layoutOaMeetingRoomDateTitle = layoutOaMeetingRoomDateTitle;
    this.mcvOaMeetingRoomWeekly = mcvOaMeetingRoomWeekly;
    this.rvOaMeetingRoomList = rvOaMeetingRoomList;
    this.srlOaMeetingRoomRefresh = srlOaMeetingRoomRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOaMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOaMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the new root instead of parent. When
    // attachToParent is true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_oa_meeting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOaMeetingRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layout_oa_meeting_room_date_title;
      // Found as a plain View and only then handed to the included layout's bind. The null check
      // comes first, so a missing include is reported with this ID rather than surfacing from the
      // nested call.
      View layoutOaMeetingRoomDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOaMeetingRoomDateTitle == null) {
        break missingId;
      }
      // Runs before the calendar, list and refresh lookups. An exception thrown inside this nested
      // bind is not caught here and leaves those later views unchecked.
      LayoutOaMeetingRoomDateTitleBinding binding_layoutOaMeetingRoomDateTitle = LayoutOaMeetingRoomDateTitleBinding.bind(layoutOaMeetingRoomDateTitle);

      id = R.id.mcv_oa_meeting_room_weekly;
      MaterialCalendarView mcvOaMeetingRoomWeekly = ViewBindings.findChildViewById(rootView, id);
      if (mcvOaMeetingRoomWeekly == null) {
        break missingId;
      }

      id = R.id.rv_oa_meeting_room_list;
      RecyclerView rvOaMeetingRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvOaMeetingRoomList == null) {
        break missingId;
      }

      id = R.id.srl_oa_meeting_room_refresh;
      SmartRefreshLayout srlOaMeetingRoomRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlOaMeetingRoomRefresh == null) {
        break missingId;
      }

      return new FragmentOaMeetingRoomBinding((LinearLayout) rootView, container, flContainer,
          binding_layoutOaMeetingRoomDateTitle, mcvOaMeetingRoomWeekly, rvOaMeetingRoomList,
          srlOaMeetingRoomRefresh);
    }
    // id holds the ID assigned just before the failing lookup, and getResourceName renders it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
