/*
 * Binds the pass-result detail block, which holds a view-detail button and a status text view
 * under a RelativeLayout root. inflate produces the tree and hands its root to bind. bind resolves
 * both children by ID and returns the binding, or throws a NullPointerException naming the missing
 * ID.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;
import com.google.android.material.button.MaterialButton;

public final class MeetingLayoutDetailAskForLeavePassBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPassViewDetail;

  @NonNull
  public final TextView tvPass;

  public MeetingLayoutDetailAskForLeavePassBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPassViewDetail, @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.btnPassViewDetail = btnPassViewDetail;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingLayoutDetailAskForLeavePassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingLayoutDetailAskForLeavePassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_layout_detail_ask_for_leave_pass, parent, false);
    // When the flag is true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingLayoutDetailAskForLeavePassBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out skips the return, and id keeps the last ID tried; with btn_pass_view_detail
    // absent, tv_pass is never looked up.
    missingId: {
      id = R.id.btn_pass_view_detail;
      MaterialButton btnPassViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnPassViewDetail == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type surfaces as ClassCastException
      // only after both children were found.
      return new MeetingLayoutDetailAskForLeavePassBinding((RelativeLayout) rootView,
          btnPassViewDetail, tvPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
