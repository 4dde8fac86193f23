/*
 * Binds the meeting issuing layout to typed fields: convener and attendee selection rows, their
 * text views, and an included divider, under a RelativeLayout root. The divider is an included
 * layout, so bind finds its root by id and wraps it in DividerBinding, exposing it as a nested
 * binding rather than a bare view. Otherwise the flow is inflate, then bind, then the constructor,
 * with an exception if any required id is absent.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.pay.databinding.DividerBinding;
import com.taltevo.android.vendor.module.meeting.R;

public final class LayoutOaMeetingIssuingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSelectConvener;

  @NonNull
  public final LinearLayout llSelectMeetingPeople;

  /**
   * Nested binding for the included divider; views inside it are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final DividerBinding oaMeetingIssuingDivider;

  @NonNull
  public final TextView tvMeetingConvener;

  @NonNull
  public final TextView tvMeetingPeopleTitle;

  public LayoutOaMeetingIssuingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSelectConvener, @NonNull LinearLayout llSelectMeetingPeople,
      @NonNull DividerBinding oaMeetingIssuingDivider, @NonNull TextView tvMeetingConvener,
      @NonNull TextView tvMeetingPeopleTitle) {
    this.rootView = rootView;
    this.llSelectConvener = llSelectConvener;
    this.llSelectMeetingPeople = llSelectMeetingPeople;
    this.oaMeetingIssuingDivider = oaMeetingIssuingDivider;
    this.tvMeetingConvener = tvMeetingConvener;
    this.tvMeetingPeopleTitle = tvMeetingPeopleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingIssuingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaMeetingIssuingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent supplies RelativeLayout-compatible or other parent-specific layout params,
    // while attachment is deferred to the check below.
    View root = inflater.inflate(R.layout.layout_oa_meeting_issuing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaMeetingIssuingBinding bind(@NonNull View rootView) {
    // Remembers the current lookup id for the error message after the block.
    int id;
    missingId: {
      id = R.id.ll_select_convener;
      LinearLayout llSelectConvener = ViewBindings.findChildViewById(rootView, id);
      if (llSelectConvener == null) {
        break missingId;
      }

      id = R.id.ll_select_meeting_people;
      LinearLayout llSelectMeetingPeople = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMeetingPeople == null) {
        break missingId;
      }

      id = R.id.oa_meeting_issuing_divider;
      // Typed as plain View because the included layout's own binding, not this one, deals with
      // what lies inside it.
      View oaMeetingIssuingDivider = ViewBindings.findChildViewById(rootView, id);
      if (oaMeetingIssuingDivider == null) {
        break missingId;
      }
      // The divider's own children are bound here, before the two text views below are looked up.
      DividerBinding binding_oaMeetingIssuingDivider = DividerBinding.bind(oaMeetingIssuingDivider);

      id = R.id.tv_meeting_convener;
      TextView tvMeetingConvener = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingConvener == null) {
        break missingId;
      }

      id = R.id.tv_meeting_people_title;
      TextView tvMeetingPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingPeopleTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all lookups have passed.
      return new LayoutOaMeetingIssuingBinding((RelativeLayout) rootView, llSelectConvener,
          llSelectMeetingPeople, binding_oaMeetingIssuingDivider, tvMeetingConvener,
          tvMeetingPeopleTitle);
    }
    // Names the first missing view by its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
