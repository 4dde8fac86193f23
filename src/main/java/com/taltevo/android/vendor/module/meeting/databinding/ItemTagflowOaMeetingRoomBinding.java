/*
 * Wraps the item_tagflow_oa_meeting_room layout, whose root is itself a TextView, so the root is
 * the only field. bind looks up no children. It rejects a null root and casts it to TextView.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.meeting.R;

public final class ItemTagflowOaMeetingRoomBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemTagflowOaMeetingRoomBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagflowOaMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagflowOaMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tagflow_oa_meeting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagflowOaMeetingRoomBinding bind(@NonNull View rootView) {
    // Because no child lookup would fail first on a null root, a null root is rejected here by
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView. Any other view type throws a ClassCastException.
    return new ItemTagflowOaMeetingRoomBinding((TextView) rootView);
  }
}
