/*
 * Wraps a LinearLayout root and a single SubmitMaterialButton from the
 * view_oa_meeting_detail_status_attend layout. inflate builds the tree, and bind checks that the
 * button is present before wrapping it.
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

public final class ViewOaMeetingDetailStatusAttendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton smbCancelAttend;

  public ViewOaMeetingDetailStatusAttendBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton smbCancelAttend) {
    this.rootView = rootView;
    this.smbCancelAttend = smbCancelAttend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingDetailStatusAttendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent, so the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingDetailStatusAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_oa_meeting_detail_status_attend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingDetailStatusAttendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one required child, the labeled block holds one check. id is always
    // R.id.smb_cancel_attend when the break happens, so the error can only name that button.
    missingId: {
      id = R.id.smb_cancel_attend;
      SubmitMaterialButton smbCancelAttend = ViewBindings.findChildViewById(rootView, id);
      if (smbCancelAttend == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout. The cast throws ClassCastException
      // otherwise, after the button lookup has already succeeded.
      return new ViewOaMeetingDetailStatusAttendBinding((LinearLayout) rootView, smbCancelAttend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
