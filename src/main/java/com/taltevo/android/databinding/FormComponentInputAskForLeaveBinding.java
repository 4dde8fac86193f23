/*
 * Gives typed access to the leave request layout: a LinearLayout root with four LinearLayout
 * children and nine TextView children. inflate turns the layout resource into a view tree and
 * passes it to bind, which resolves all thirteen children by ID before building the binding. The
 * constructor takes the root plus those thirteen views. A missing child stops bind with a
 * NullPointerException that names it, so a binding returned from bind never holds a null field.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * 请假信息组件
 */
public final class FormComponentInputAskForLeaveBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearIntervalTime;
  @NonNull
  public final LinearLayout llLeaveBalanceDes;
  @NonNull
  public final LinearLayout llSelectDate;
  @NonNull
  public final LinearLayout llTopicEditerPickerInput;
  @NonNull
  public final TextView tvAutomaticCount;
  /**
   * Declared and looked up as a TextView, so only TextView methods are reachable through this
   * field even if the layout places a TextView subclass here.
   */
  @NonNull
  public final TextView tvEditTextContent;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvIntervalTimeIsImportant;
  @NonNull
  public final TextView tvIntervalTimeTitle;
  @NonNull
  public final TextView tvLeaveBalanceDes;
  @NonNull
  public final TextView tvLeaveRuleDetail;
  @NonNull
  public final TextView tvRecount;
  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores the fourteen views without checking them. The non-null guarantee comes from bind, so a
   * binding built directly holds whatever the caller passes.
   */
  public FormComponentInputAskForLeaveBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout linearIntervalTime,
                                              @NonNull LinearLayout llLeaveBalanceDes,
                                              @NonNull LinearLayout llSelectDate,
                                              @NonNull LinearLayout llTopicEditerPickerInput,
                                              @NonNull TextView tvAutomaticCount,
                                              @NonNull TextView tvEditTextContent,
                                              @NonNull TextView tvEndTime,
                                              @NonNull TextView tvIntervalTimeIsImportant,
                                              @NonNull TextView tvIntervalTimeTitle,
                                              @NonNull TextView tvLeaveBalanceDes,
                                              @NonNull TextView tvLeaveRuleDetail,
                                              @NonNull TextView tvRecount,
                                              @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.linearIntervalTime = linearIntervalTime;
    this.llLeaveBalanceDes = llLeaveBalanceDes;
    this.llSelectDate = llSelectDate;
    this.llTopicEditerPickerInput = llTopicEditerPickerInput;
    this.tvAutomaticCount = tvAutomaticCount;
    this.tvEditTextContent = tvEditTextContent;
    this.tvEndTime = tvEndTime;
    this.tvIntervalTimeIsImportant = tvIntervalTimeIsImportant;
    this.tvIntervalTimeTitle = tvIntervalTimeTitle;
    this.tvLeaveBalanceDes = tvLeaveBalanceDes;
    this.tvLeaveRuleDetail = tvLeaveRuleDetail;
    this.tvRecount = tvRecount;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentInputAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentInputAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching, so the view is added only when attachToParent asks for it.
    // In that case parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.form_component_input_ask_for_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentInputAskForLeaveBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in alphabetical order of ID name, and id is reassigned before each
    // one. When several are missing, the message names the first in that order: with tv_end_time
    // and tv_recount both absent, the block is left at tv_end_time and that is the name reported.
    missingId: {
      id = R.id.linear_interval_time;
      // A view found under this ID that is not a LinearLayout throws ClassCastException here,
      // because the generic result is cast to the declared type on assignment.
      LinearLayout linearIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (linearIntervalTime == null) {
        break missingId;
      }

      id = R.id.ll_leave_balance_des;
      LinearLayout llLeaveBalanceDes = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveBalanceDes == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_topic_editer_picker_input;
      LinearLayout llTopicEditerPickerInput = ViewBindings.findChildViewById(rootView, id);
      if (llTopicEditerPickerInput == null) {
        break missingId;
      }

      id = R.id.tv_automatic_count;
      TextView tvAutomaticCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticCount == null) {
        break missingId;
      }

      id = R.id.tv_edit_text_content;
      TextView tvEditTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTextContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_interval_time_is_important;
      TextView tvIntervalTimeIsImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTimeIsImportant == null) {
        break missingId;
      }

      id = R.id.tv_interval_time_title;
      TextView tvIntervalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_leave_balance_des;
      TextView tvLeaveBalanceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveBalanceDes == null) {
        break missingId;
      }

      id = R.id.tv_leave_rule_detail;
      TextView tvLeaveRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveRuleDetail == null) {
        break missingId;
      }

      id = R.id.tv_recount;
      TextView tvRecount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecount == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Nine TextViews sit side by
      // side there, so swapping two would still compile but bind the wrong views.
      return new FormComponentInputAskForLeaveBinding((LinearLayout) rootView, linearIntervalTime,
          llLeaveBalanceDes, llSelectDate, llTopicEditerPickerInput, tvAutomaticCount,
          tvEditTextContent, tvEndTime, tvIntervalTimeIsImportant, tvIntervalTimeTitle,
          tvLeaveBalanceDes, tvLeaveRuleDetail, tvRecount, tvStartTime);
    }
    // Reached only through a break, with id holding the first missing ID. getResourceName turns
    // that ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
