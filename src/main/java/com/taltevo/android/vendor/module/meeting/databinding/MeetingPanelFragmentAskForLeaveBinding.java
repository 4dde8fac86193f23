/*
 * Binds the confirm button, chip group, edit field and cancel text of the
 * meeting_panel_fragment_ask_for_leave layout to final fields. The one-argument inflate delegates
 * with no parent, and the three-argument inflate inflates and may attach. Both hand the root to
 * bind, which checks each child and throws before anything is constructed if one is absent.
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
import com.google.android.material.chip.ChipGroup;

/**
 * Instances keep no state beyond the five view references, which are set once in the constructor.
 */
public final class MeetingPanelFragmentAskForLeaveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final CleanableEditText editText;

  @NonNull
  public final TextView tvCancel;

  public MeetingPanelFragmentAskForLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton btnConfirm, @NonNull ChipGroup chipGroup,
      @NonNull CleanableEditText editText, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.chipGroup = chipGroup;
    this.editText = editText;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingPanelFragmentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingPanelFragmentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the root gets parent-derived layout params without
    // being added twice; attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_panel_fragment_ask_for_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingPanelFragmentAskForLeaveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_confirm, chip_group, edit_text, tv_cancel; if both chip_group
    // and tv_cancel are absent, id holds chip_group at the break, and that is the one reported.
    missingId: {
      id = R.id.btn_confirm;
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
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

      // Reached only when all four lookups returned a view; the root must itself be a LinearLayout
      // or the cast fails.
      return new MeetingPanelFragmentAskForLeaveBinding((LinearLayout) rootView, btnConfirm,
          chipGroup, editText, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
