/*
 * Gives typed access to the activity_oa_meeting_manager_list layout, a LinearLayout root with a
 * single RecyclerView. bind is the only place that resolves the view, and both inflate overloads
 * route through it, so every instance they return holds a non-null list.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ActivityOaMeetingManagerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOaMeetingManagerList;

  public ActivityOaMeetingManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOaMeetingManagerList) {
    this.rootView = rootView;
    this.rvOaMeetingManagerList = rvOaMeetingManagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaMeetingManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaMeetingManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; passing parent only supplies layout params, and
    // the flag below decides whether the root is attached.
    View root = inflater.inflate(R.layout.activity_oa_meeting_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaMeetingManagerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only one id is checked, so on failure the exception always names
      // rv_oa_meeting_manager_list.
      id = R.id.rv_oa_meeting_manager_list;
      RecyclerView rvOaMeetingManagerList = ViewBindings.findChildViewById(rootView, id);
      if (rvOaMeetingManagerList == null) {
        break missingId;
      }

      // A root other than a LinearLayout would throw ClassCastException here even when the list is
      // found.
      return new ActivityOaMeetingManagerListBinding((LinearLayout) rootView,
          rvOaMeetingManagerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
