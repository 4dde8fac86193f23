/*
 * Holds the views of the unfinished-meeting detail layout: the root LinearLayout, a cancel row and
 * a SubmitMaterialButton, plus the root again under the name llUnfinished. inflate builds the view
 * tree and passes it to bind. bind finds the two children by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.meeting.R;

public final class LayoutOaMeetingDetailUnfinishedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOaMeetingCancel;

  @NonNull
  public final LinearLayout llUnfinished;

  @NonNull
  public final SubmitMaterialButton smbEditMeeting;

  public LayoutOaMeetingDetailUnfinishedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOaMeetingCancel, @NonNull LinearLayout llUnfinished,
      @NonNull SubmitMaterialButton smbEditMeeting) {
    this.rootView = rootView;
    this.llOaMeetingCancel = llOaMeetingCancel;
    this.llUnfinished = llUnfinished;
    this.smbEditMeeting = smbEditMeeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingDetailUnfinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaMeetingDetailUnfinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand only when asked; a non-null parent is required
    // in that case.
    View root = inflater.inflate(R.layout.layout_oa_meeting_detail_unfinished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaMeetingDetailUnfinishedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_oa_meeting_cancel;
      LinearLayout llOaMeetingCancel = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingCancel == null) {
        break missingId;
      }

      // llUnfinished is rootView itself, cast rather than looked up, so both fields refer to one
      // object and this step cannot fail to find a view; the root must be a LinearLayout.
      LinearLayout llUnfinished = (LinearLayout) rootView;

      id = R.id.smb_edit_meeting;
      SubmitMaterialButton smbEditMeeting = ViewBindings.findChildViewById(rootView, id);
      if (smbEditMeeting == null) {
        break missingId;
      }

      return new LayoutOaMeetingDetailUnfinishedBinding((LinearLayout) rootView, llOaMeetingCancel,
          llUnfinished, smbEditMeeting);
    }
    // Reached only through a break, with id still set to the lookup that returned null, e.g.
    // R.id.smb_edit_meeting when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
