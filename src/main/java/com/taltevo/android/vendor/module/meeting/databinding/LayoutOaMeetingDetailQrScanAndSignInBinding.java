/*
 * Wraps the views of one layout in an object with typed fields, so callers reach the two plain
 * Views and three TextViews without repeated lookups. Both inflate overloads end in bind. bind
 * looks up each child by id under the root, stops at the first one it cannot find and throws a
 * NullPointerException naming it. If all are found, it builds the binding around the root
 * ConstraintLayout, and the fields are set once in the constructor.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class LayoutOaMeetingDetailQrScanAndSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerSigninQrcode;

  @NonNull
  public final View qrscanSigninTitle;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAccessPeriodOfValidity;

  @NonNull
  public final TextView tvSignInTime;

  /**
   * Takes views that are already located and stores them as given; bind is the path that checks
   * they exist before calling it.
   */
  public LayoutOaMeetingDetailQrScanAndSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerSigninQrcode, @NonNull View qrscanSigninTitle,
      @NonNull TextView textView7, @NonNull TextView tvAccessPeriodOfValidity,
      @NonNull TextView tvSignInTime) {
    this.rootView = rootView;
    this.dividerSigninQrcode = dividerSigninQrcode;
    this.qrscanSigninTitle = qrscanSigninTitle;
    this.textView7 = textView7;
    this.tvAccessPeriodOfValidity = tvAccessPeriodOfValidity;
    this.tvSignInTime = tvSignInTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingDetailQrScanAndSignInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaMeetingDetailQrScanAndSignInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added by hand afterwards, so bind always gets the
    // layout's own root; parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_oa_meeting_detail_qr_scan_and_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaMeetingDetailQrScanAndSignInBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break out of this block leaves it pointing at the view that
    // was not found; lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.divider_signin_qrcode;
      View dividerSigninQrcode = ViewBindings.findChildViewById(rootView, id);
      if (dividerSigninQrcode == null) {
        break missingId;
      }

      id = R.id.qrscan_signin_title;
      View qrscanSigninTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrscanSigninTitle == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_access_period_of_validity;
      TextView tvAccessPeriodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPeriodOfValidity == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_time;
      TextView tvSignInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutOaMeetingDetailQrScanAndSignInBinding((ConstraintLayout) rootView,
          dividerSigninQrcode, qrscanSigninTitle, textView7, tvAccessPeriodOfValidity,
          tvSignInTime);
    }
    // Example: if tv_sign_in_time is absent, the four lookups before it succeed, id stays at
    // R.id.tv_sign_in_time and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
