/*
 * Wraps the layout_oa_meeting_detail_finished layout, whose root LinearLayout is also exposed as
 * llFinished, so both fields hold the same view. bind looks up no children. It only rejects a null
 * root and casts it.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.meeting.R;

public final class LayoutOaMeetingDetailFinishedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFinished;

  public LayoutOaMeetingDetailFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFinished) {
    this.rootView = rootView;
    this.llFinished = llFinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaMeetingDetailFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaMeetingDetailFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_oa_meeting_detail_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaMeetingDetailFinishedBinding bind(@NonNull View rootView) {
    // No child lookup runs that would report a missing view, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llFinished is the root itself rather than a found child. A root that is not a LinearLayout
    // throws a ClassCastException here.
    LinearLayout llFinished = (LinearLayout) rootView;

    return new LayoutOaMeetingDetailFinishedBinding((LinearLayout) rootView, llFinished);
  }
}
