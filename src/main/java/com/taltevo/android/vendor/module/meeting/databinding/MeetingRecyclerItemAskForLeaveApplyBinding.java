/*
 * Wraps one inflated meeting_recycler_item_ask_for_leave_apply layout: an avatar, name, time,
 * reason and status texts, a divider, and pass and reject buttons inside their own container. An
 * instance comes from either inflate path or from a direct bind call. bind checks all nine
 * children in a fixed sequence before the constructor runs, so every field is set. The class holds
 * no mutable state, since its fields are final view references.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class MeetingRecyclerItemAskForLeaveApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * btnContainer is a LinearLayout of its own, and btnPass and btnReject are also bound as
   * separate fields, so each can be reached without a further lookup.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final MaterialButton btnPass;

  @NonNull
  public final MaterialButton btnReject;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  public MeetingRecyclerItemAskForLeaveApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull LinearLayout btnContainer,
      @NonNull MaterialButton btnPass, @NonNull MaterialButton btnReject, @NonNull View divider,
      @NonNull TextView name, @NonNull TextView time, @NonNull TextView tvReason,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnContainer = btnContainer;
    this.btnPass = btnPass;
    this.btnReject = btnReject;
    this.divider = divider;
    this.name = name;
    this.time = time;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRecyclerItemAskForLeaveApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root element are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingRecyclerItemAskForLeaveApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_recycler_item_ask_for_leave_apply, parent, false);
    // attachToParent true requires a non-null parent; the view is added here with addView rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRecyclerItemAskForLeaveApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each of the nine lookups, so on a break it holds the first absent ID
    // in the order avatar, btn_container, btn_pass, btn_reject, divider, name, time, tv_reason,
    // tv_status; for example, if btn_pass and tv_status are both missing, btn_pass is reported.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      MaterialButton btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast happens only after all nine views are found; a root that is not a LinearLayout
      // fails with ClassCastException here.
      return new MeetingRecyclerItemAskForLeaveApplyBinding((LinearLayout) rootView, avatar,
          btnContainer, btnPass, btnReject, divider, name, time, tvReason, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
