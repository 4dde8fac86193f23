/*
 * Binds the meeting-minutes layout, whose root is a LinearLayout, to final fields for a container
 * frame, a search-hint row with its text, a content section, and a refreshable RecyclerView.
 * Unlike the FrameLayout-rooted bindings, flContainer here is a real child found by ID, so every
 * field besides rootView comes from a lookup. inflate funnels into bind, which returns a complete
 * binding or throws naming the first absent ID.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOaMeetingMinutesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A descendant of the root located by R.id.fl_container, not the root itself.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout linearFilemanagerSearchHintContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvOaMeetingMinutes;

  @NonNull
  public final SmartRefreshLayout srlOaMeetingMinutes;

  @NonNull
  public final TextView tvFilemanagerSearchHint;

  public FragmentOaMeetingMinutesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer,
      @NonNull LinearLayout linearFilemanagerSearchHintContainer, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvOaMeetingMinutes, @NonNull SmartRefreshLayout srlOaMeetingMinutes,
      @NonNull TextView tvFilemanagerSearchHint) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.linearFilemanagerSearchHintContainer = linearFilemanagerSearchHintContainer;
    this.llContent = llContent;
    this.rvOaMeetingMinutes = rvOaMeetingMinutes;
    this.srlOaMeetingMinutes = srlOaMeetingMinutes;
    this.tvFilemanagerSearchHint = tvFilemanagerSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOaMeetingMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOaMeetingMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the new view layout params from parent while
    // still returning the new root. When attachToParent is true the root is attached here instead,
    // and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_oa_meeting_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOaMeetingMinutesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and id is reassigned before each, so the code after the
      // block reports the first missing view. If only tv_filemanager_search_hint is absent, the
      // five earlier lookups succeed and the message names that last ID.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.linear_filemanager_search_hint_container;
      LinearLayout linearFilemanagerSearchHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearFilemanagerSearchHintContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_oa_meeting_minutes;
      RecyclerView rvOaMeetingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rvOaMeetingMinutes == null) {
        break missingId;
      }

      id = R.id.srl_oa_meeting_minutes;
      SmartRefreshLayout srlOaMeetingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (srlOaMeetingMinutes == null) {
        break missingId;
      }

      id = R.id.tv_filemanager_search_hint;
      TextView tvFilemanagerSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFilemanagerSearchHint == null) {
        break missingId;
      }

      // If bind is given a root that is not a LinearLayout, this cast throws ClassCastException,
      // and only after all six lookups have succeeded.
      return new FragmentOaMeetingMinutesBinding((LinearLayout) rootView, flContainer,
          linearFilemanagerSearchHintContainer, llContent, rvOaMeetingMinutes, srlOaMeetingMinutes,
          tvFilemanagerSearchHint);
    }
    // getResourceName renders the failing ID as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
