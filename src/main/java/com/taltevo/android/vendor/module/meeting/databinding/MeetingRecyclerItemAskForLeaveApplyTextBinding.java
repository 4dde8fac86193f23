/*
 * Binds the single text view of the meeting_recycler_item_ask_for_leave_apply_text layout to a
 * field beside its LinearLayout root, and creates instances through inflate or bind.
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

public final class MeetingRecyclerItemAskForLeaveApplyTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public MeetingRecyclerItemAskForLeaveApplyTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRecyclerItemAskForLeaveApplyTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingRecyclerItemAskForLeaveApplyTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView is called only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_recycler_item_ask_for_leave_apply_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRecyclerItemAskForLeaveApplyTextBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block: the single lookup either yields the view
    // or triggers the exception with the resource name of text.
    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new MeetingRecyclerItemAskForLeaveApplyTextBinding((LinearLayout) rootView, text);
  }
}
