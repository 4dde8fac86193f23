/*
 * Holds typed references to the root LinearLayout, the EditText and the count TextView of the
 * activity_oa_meeting_leave_reason layout, so callers avoid repeated id lookups. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Views are fixed at
 * construction and exposed as final fields.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ActivityOaMeetingLeaveReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView tvInputCount;

  public ActivityOaMeetingLeaveReasonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tvInputCount = tvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaMeetingLeaveReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaMeetingLeaveReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params from it. Attachment is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_oa_meeting_leave_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaMeetingLeaveReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view exception.
      return new ActivityOaMeetingLeaveReasonBinding((LinearLayout) rootView, editContent,
          tvInputCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
