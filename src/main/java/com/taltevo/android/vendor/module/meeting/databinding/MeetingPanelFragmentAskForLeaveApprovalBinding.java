/*
 * Gives typed access to the confirm button, edit field and cancel text of the
 * meeting_panel_fragment_ask_for_leave_approval layout, which sit under its LinearLayout root.
 * Both inflate overloads end in bind, and bind calls the constructor only after every child is
 * found, so no field of a built instance is null.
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

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.meeting.R;

public final class MeetingPanelFragmentAskForLeaveApprovalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final CleanableEditText editText;

  @NonNull
  public final TextView tvCancel;

  public MeetingPanelFragmentAskForLeaveApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton btnConfirm, @NonNull CleanableEditText editText,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editText = editText;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingPanelFragmentAskForLeaveApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingPanelFragmentAskForLeaveApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, while attaching is left to
    // the addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.meeting_panel_fragment_ask_for_leave_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingPanelFragmentAskForLeaveApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view in the order btn_confirm, edit_text, tv_cancel.
    missingId: {
      id = R.id.btn_confirm;
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_text;
      CleanableEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast runs only once all three children exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MeetingPanelFragmentAskForLeaveApprovalBinding((LinearLayout) rootView, btnConfirm,
          editText, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
