/*
 * Binds the form_component_input_employ_application layout: a LinearLayout root with one EditText
 * and seven TextViews. The inflate overloads build the view tree from the layout resource and
 * delegate to bind. bind resolves each child by id in a fixed order and throws, naming the first
 * id that is absent. Several of the ids, such as tv_department_name, tv_job_name, tv_proposer and
 * tv_text_limit, are the same R.id constants used by the dimission binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FormComponentInputEmployApplicationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editApplyEntryReason;

  /**
   * Uses the same R.id constant as the dimission binding, but each lookup only searches the root
   * it is given, so this finds only the view inside this layout's tree.
   */
  @NonNull
  public final TextView tvApplyDimissionTimeTitle;

  @NonNull
  public final TextView tvApplyEntryTime;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvTextLimit;

  public FormComponentInputEmployApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editApplyEntryReason, @NonNull TextView tvApplyDimissionTimeTitle,
      @NonNull TextView tvApplyEntryTime, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvEntryTime, @NonNull TextView tvJobName, @NonNull TextView tvProposer,
      @NonNull TextView tvTextLimit) {
    this.rootView = rootView;
    this.editApplyEntryReason = editApplyEntryReason;
    this.tvApplyDimissionTimeTitle = tvApplyDimissionTimeTitle;
    this.tvApplyEntryTime = tvApplyEntryTime;
    this.tvDepartmentName = tvDepartmentName;
    this.tvEntryTime = tvEntryTime;
    this.tvJobName = tvJobName;
    this.tvProposer = tvProposer;
    this.tvTextLimit = tvTextLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputEmployApplicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets back a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputEmployApplicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that attaching is handled only by the addView call below; parent
    // here only supplies the root's layout params.
    View root = inflater.inflate(R.layout.form_component_input_employ_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputEmployApplicationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every step writes id before it searches, so after a break the message reports the exact
    // child that was not found; if more than one is missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.edit_apply_entry_reason;
      // The EditText is checked first, so a missing edit_apply_entry_reason is reported even when
      // some TextViews are missing as well.
      EditText editApplyEntryReason = ViewBindings.findChildViewById(rootView, id);
      if (editApplyEntryReason == null) {
        break missingId;
      }

      id = R.id.tv_apply_dimission_time_title;
      TextView tvApplyDimissionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDimissionTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_entry_time;
      TextView tvApplyEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyEntryTime == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_entry_time;
      TextView tvEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTime == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_proposer;
      TextView tvProposer = ViewBindings.findChildViewById(rootView, id);
      if (tvProposer == null) {
        break missingId;
      }

      id = R.id.tv_text_limit;
      TextView tvTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view exception.
      return new FormComponentInputEmployApplicationBinding((LinearLayout) rootView,
          editApplyEntryReason, tvApplyDimissionTimeTitle, tvApplyEntryTime, tvDepartmentName,
          tvEntryTime, tvJobName, tvProposer, tvTextLimit);
    }
    // getResourceName gives the full package:type/name form of the missing id, so the message
    // names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
