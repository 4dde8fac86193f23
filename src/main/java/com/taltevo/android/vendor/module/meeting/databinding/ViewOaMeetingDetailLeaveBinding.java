/*
 * Provides typed references to a LinearLayout root holding one SubmitMaterialButton and two
 * TextViews from the view_oa_meeting_detail_leave layout. A caller gets an instance from inflate,
 * which builds the tree first, or from bind on an existing tree. Either way, bind fails with
 * NullPointerException naming the first child it cannot find. The fields are final and public, so
 * callers read the views directly rather than through getters.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingDetailLeaveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton smbLeave;

  @NonNull
  public final TextView tvOaMeetingDetailLeaveContent;

  @NonNull
  public final TextView tvOaMeetingDetailLeaveTitle;

  public ViewOaMeetingDetailLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton smbLeave, @NonNull TextView tvOaMeetingDetailLeaveContent,
      @NonNull TextView tvOaMeetingDetailLeaveTitle) {
    this.rootView = rootView;
    this.smbLeave = smbLeave;
    this.tvOaMeetingDetailLeaveContent = tvOaMeetingDetailLeaveContent;
    this.tvOaMeetingDetailLeaveTitle = tvOaMeetingDetailLeaveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingDetailLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingDetailLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams for that
    // parent without adding the root. addView below is the only place attaching happens.
    View root = inflater.inflate(R.layout.view_oa_meeting_detail_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingDetailLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The button is checked before the content and title TextViews, so a layout missing both the
    // button and the title reports smb_leave.
    missingId: {
      id = R.id.smb_leave;
      SubmitMaterialButton smbLeave = ViewBindings.findChildViewById(rootView, id);
      if (smbLeave == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_detail_leave_content;
      TextView tvOaMeetingDetailLeaveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingDetailLeaveContent == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_detail_leave_title;
      TextView tvOaMeetingDetailLeaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingDetailLeaveTitle == null) {
        break missingId;
      }

      return new ViewOaMeetingDetailLeaveBinding((LinearLayout) rootView, smbLeave,
          tvOaMeetingDetailLeaveContent, tvOaMeetingDetailLeaveTitle);
    }
    // In that case getResourceName yields a name of the form package:id/smb_leave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
