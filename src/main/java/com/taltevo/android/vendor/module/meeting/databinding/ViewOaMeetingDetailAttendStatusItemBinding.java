/*
 * Binds a LinearLayout root and two TextViews from the view_oa_meeting_detail_attend_status_item
 * layout. Both inflate overloads end in bind, which requires both children before it builds the
 * holder.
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

import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingDetailAttendStatusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAttendName;

  @NonNull
  public final TextView tvAttendNum;

  public ViewOaMeetingDetailAttendStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttendName, @NonNull TextView tvAttendNum) {
    this.rootView = rootView;
    this.tvAttendName = tvAttendName;
    this.tvAttendNum = tvAttendNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingDetailAttendStatusItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingDetailAttendStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_oa_meeting_detail_attend_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingDetailAttendStatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With two lookups, a missing tv_attend_name breaks out at once. tv_attend_num is then not
    // searched, and only the first name appears in the error.
    missingId: {
      id = R.id.tv_attend_name;
      TextView tvAttendName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendName == null) {
        break missingId;
      }

      id = R.id.tv_attend_num;
      TextView tvAttendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendNum == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new ViewOaMeetingDetailAttendStatusItemBinding((LinearLayout) rootView, tvAttendName,
          tvAttendNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
