/*
 * Binds the form_component_input_dimission layout: a LinearLayout root holding one EditText and
 * seven TextViews. Both inflate overloads build the view tree from the layout resource and pass it
 * to bind. bind checks every child by id and returns a binding only when all eight are found;
 * otherwise it throws a NullPointerException naming the first id missing. The fields are final, so
 * a binding always points to the views of the tree it was built from.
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

public final class FormComponentInputDimissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only EditText among the child fields; the other seven children are bound as TextViews.
   */
  @NonNull
  public final EditText editDimissionReasonRemark;

  @NonNull
  public final TextView tvApplyDimissionTime;

  @NonNull
  public final TextView tvApplyDimissionTimeTitle;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDimissionReason;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvProposer;

  @NonNull
  public final TextView tvTextLimit;

  public FormComponentInputDimissionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editDimissionReasonRemark, @NonNull TextView tvApplyDimissionTime,
      @NonNull TextView tvApplyDimissionTimeTitle, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvDimissionReason, @NonNull TextView tvJobName,
      @NonNull TextView tvProposer, @NonNull TextView tvTextLimit) {
    this.rootView = rootView;
    this.editDimissionReasonRemark = editDimissionReasonRemark;
    this.tvApplyDimissionTime = tvApplyDimissionTime;
    this.tvApplyDimissionTimeTitle = tvApplyDimissionTimeTitle;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDimissionReason = tvDimissionReason;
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
  public static FormComponentInputDimissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputDimissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call; when attachToParent is true the root is added by hand
    // below, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.form_component_input_dimission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputDimissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookups follow the id names in alphabetical order, starting with the EditText; id is set
    // before each one, so a break keeps the failing id for the message.
    missingId: {
      id = R.id.edit_dimission_reason_remark;
      EditText editDimissionReasonRemark = ViewBindings.findChildViewById(rootView, id);
      if (editDimissionReasonRemark == null) {
        break missingId;
      }

      id = R.id.tv_apply_dimission_time;
      // The lookup result is assigned to the declared type, so a view with this id that is not a
      // TextView throws ClassCastException here instead of being reported as missing.
      TextView tvApplyDimissionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDimissionTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_dimission_time_title;
      TextView tvApplyDimissionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDimissionTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_dimission_reason;
      TextView tvDimissionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDimissionReason == null) {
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // eight lookups have passed.
      return new FormComponentInputDimissionBinding((LinearLayout) rootView,
          editDimissionReasonRemark, tvApplyDimissionTime, tvApplyDimissionTimeTitle,
          tvDepartmentName, tvDimissionReason, tvJobName, tvProposer, tvTextLimit);
    }
    // Reached only by a break, so id always names a child that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
