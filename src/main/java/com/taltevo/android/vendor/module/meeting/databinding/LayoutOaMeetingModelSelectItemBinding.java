/*
 * Binds a small layout, a LinearLayout root with two text views, to typed fields. inflate creates
 * the tree and calls bind. bind looks up both text views by id and builds the binding, or throws
 * an exception naming the first id it could not find.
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

public final class LayoutOaMeetingModelSelectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAttendeeTitle;

  @NonNull
  public final TextView tvTitle;

  public LayoutOaMeetingModelSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttendeeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAttendeeTitle = tvAttendeeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingModelSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaMeetingModelSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; it is added to the parent only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_oa_meeting_model_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaMeetingModelSelectItemBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error can name it.
    int id;
    // tv_attendee_title is checked first, so if it is missing, tv_title is never looked up and
    // only tv_attendee_title is reported.
    missingId: {
      id = R.id.tv_attendee_title;
      TextView tvAttendeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both views were found; the root must itself be a LinearLayout for this cast to succeed.
      return new LayoutOaMeetingModelSelectItemBinding((LinearLayout) rootView, tvAttendeeTitle,
          tvTitle);
    }
    // Uses the resource name of the failed id so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
