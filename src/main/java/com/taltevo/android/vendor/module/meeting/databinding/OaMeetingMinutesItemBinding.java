/*
 * Inflates or wraps the R.layout.oa_meeting_minutes_item view tree and keeps final, typed
 * references to its LinearLayout root and five child views, so callers reach them as fields
 * instead of repeating lookups. Both inflate overloads end in bind, which looks up the children in
 * a fixed order. It constructs the object only when every child is found. A missing child makes
 * bind throw, so no instance ever holds a partial set of views.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class OaMeetingMinutesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivOaMeetingMinutesFileLabel;

  @NonNull
  public final TextView tvOaMeetingMinutesContent;

  @NonNull
  public final TextView tvOaMeetingMinutesDate;

  @NonNull
  public final TextView tvOaMeetingMinutesInitiator;

  @NonNull
  public final TextView tvOaMeetingMinutesTitle;

  public OaMeetingMinutesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOaMeetingMinutesFileLabel,
      @NonNull TextView tvOaMeetingMinutesContent, @NonNull TextView tvOaMeetingMinutesDate,
      @NonNull TextView tvOaMeetingMinutesInitiator, @NonNull TextView tvOaMeetingMinutesTitle) {
    this.rootView = rootView;
    this.ivOaMeetingMinutesFileLabel = ivOaMeetingMinutesFileLabel;
    this.tvOaMeetingMinutesContent = tvOaMeetingMinutesContent;
    this.tvOaMeetingMinutesDate = tvOaMeetingMinutesDate;
    this.tvOaMeetingMinutesInitiator = tvOaMeetingMinutesInitiator;
    this.tvOaMeetingMinutesTitle = tvOaMeetingMinutesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaMeetingMinutesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaMeetingMinutesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, and bind needs that
    // root; parent still supplies the root's layout params. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.oa_meeting_minutes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaMeetingMinutesItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_oa_meeting_minutes_file_label;
      ImageView ivOaMeetingMinutesFileLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivOaMeetingMinutesFileLabel == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_minutes_content;
      TextView tvOaMeetingMinutesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingMinutesContent == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_minutes_date;
      TextView tvOaMeetingMinutesDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingMinutesDate == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_minutes_initiator;
      TextView tvOaMeetingMinutesInitiator = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingMinutesInitiator == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_minutes_title;
      TextView tvOaMeetingMinutesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingMinutesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new OaMeetingMinutesItemBinding((LinearLayout) rootView, ivOaMeetingMinutesFileLabel,
          tvOaMeetingMinutesContent, tvOaMeetingMinutesDate, tvOaMeetingMinutesInitiator,
          tvOaMeetingMinutesTitle);
    }
    // Example: if tv_oa_meeting_minutes_date is absent, the first two lookups succeed and id still
    // holds R.id.tv_oa_meeting_minutes_date at the break. getResourceName turns that int into its
    // full package:type/entry name for the message, and the initiator and title views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
