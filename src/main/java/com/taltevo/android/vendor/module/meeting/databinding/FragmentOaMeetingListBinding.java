/*
 * Binds the my-meeting list layout, a FrameLayout root containing a RecyclerView and a
 * SmartRefreshLayout, to final fields. Both inflate methods end in bind, which checks the two
 * children in order and throws on the first one missing.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOaMeetingListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set to the root itself by bind, so it and rootView are one object.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvOaMyMeetingList;

  @NonNull
  public final SmartRefreshLayout srlOaMyMeetingRefresh;

  public FragmentOaMeetingListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView rvOaMyMeetingList,
      @NonNull SmartRefreshLayout srlOaMyMeetingRefresh) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rvOaMyMeetingList = rvOaMyMeetingList;
    this.srlOaMyMeetingRefresh = srlOaMyMeetingRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOaMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOaMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root, not parent. When
    // attachToParent is true the root is added explicitly, which fails with a NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.fragment_oa_meeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOaMeetingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout flContainer = (FrameLayout) rootView;

      // The list is looked up before the refresh layout, so if both are missing the error names
      // rv_oa_my_meeting_list.
      id = R.id.rv_oa_my_meeting_list;
      RecyclerView rvOaMyMeetingList = ViewBindings.findChildViewById(rootView, id);
      if (rvOaMyMeetingList == null) {
        break missingId;
      }

      id = R.id.srl_oa_my_meeting_refresh;
      SmartRefreshLayout srlOaMyMeetingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlOaMyMeetingRefresh == null) {
        break missingId;
      }

      return new FragmentOaMeetingListBinding((FrameLayout) rootView, flContainer,
          rvOaMyMeetingList, srlOaMyMeetingRefresh);
    }
    // id still holds the ID whose lookup returned null, and getResourceName converts it to a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
