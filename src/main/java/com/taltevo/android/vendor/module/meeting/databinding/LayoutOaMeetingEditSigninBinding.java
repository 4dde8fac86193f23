/*
 * Binds the meeting-edit sign-in layout, which holds a switch and rows and text views for sign-in
 * start and end times, to typed fields. inflate builds the view tree and delegates to bind. bind
 * resolves all seven required children by id and passes them, with the root, to the constructor.
 * Each instance refers to a single inflated tree, and an absent id stops construction with an
 * exception that names it.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class LayoutOaMeetingEditSigninBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind requires the passed view to be a LinearLayout for its final cast
   * to succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMeetingSigninTime;

  @NonNull
  public final LinearLayout layoutSignInEndTime;

  @NonNull
  public final LinearLayout layoutSignInStartTime;

  @NonNull
  public final LinearLayout llMeetingSignin;

  @NonNull
  public final SwitchCompat scOaMeetingSignin;

  @NonNull
  public final TextView tvSignInEndTime;

  @NonNull
  public final TextView tvSignInStartTime;

  public LayoutOaMeetingEditSigninBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMeetingSigninTime, @NonNull LinearLayout layoutSignInEndTime,
      @NonNull LinearLayout layoutSignInStartTime, @NonNull LinearLayout llMeetingSignin,
      @NonNull SwitchCompat scOaMeetingSignin, @NonNull TextView tvSignInEndTime,
      @NonNull TextView tvSignInStartTime) {
    this.rootView = rootView;
    this.layoutMeetingSigninTime = layoutMeetingSigninTime;
    this.layoutSignInEndTime = layoutSignInEndTime;
    this.layoutSignInStartTime = layoutSignInStartTime;
    this.llMeetingSignin = llMeetingSignin;
    this.scOaMeetingSignin = scOaMeetingSignin;
    this.tvSignInEndTime = tvSignInEndTime;
    this.tvSignInStartTime = tvSignInStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingEditSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent and no attach; the caller places getRoot() into a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaMeetingEditSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; attaching is done by hand
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_oa_meeting_edit_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaMeetingEditSigninBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block reports the exact view that was
    // not found.
    int id;
    // Each step looks up one id and leaves the block on the first miss. Lookups after the miss are
    // skipped, so only the first absent id in this order is reported.
    missingId: {
      id = R.id.layout_meeting_signin_time;
      LinearLayout layoutMeetingSigninTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeetingSigninTime == null) {
        break missingId;
      }

      id = R.id.layout_sign_in_end_time;
      LinearLayout layoutSignInEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignInEndTime == null) {
        break missingId;
      }

      id = R.id.layout_sign_in_start_time;
      LinearLayout layoutSignInStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignInStartTime == null) {
        break missingId;
      }

      id = R.id.ll_meeting_signin;
      LinearLayout llMeetingSignin = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingSignin == null) {
        break missingId;
      }

      id = R.id.sc_oa_meeting_signin;
      // The lookup result is assigned to a SwitchCompat variable, so a view with this id of
      // another class would fail with a ClassCastException here.
      SwitchCompat scOaMeetingSignin = ViewBindings.findChildViewById(rootView, id);
      if (scOaMeetingSignin == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_end_time;
      TextView tvSignInEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_start_time;
      TextView tvSignInStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInStartTime == null) {
        break missingId;
      }

      // All seven children were found; the root cast to LinearLayout is the last requirement
      // before the binding exists.
      return new LayoutOaMeetingEditSigninBinding((LinearLayout) rootView, layoutMeetingSigninTime,
          layoutSignInEndTime, layoutSignInStartTime, llMeetingSignin, scOaMeetingSignin,
          tvSignInEndTime, tvSignInStartTime);
    }
    // Resolves the recorded id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
