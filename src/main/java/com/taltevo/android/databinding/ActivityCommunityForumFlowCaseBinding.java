/*
 * Holds typed references to the views of the activity_community_forum_flow_case layout, whose root
 * is a FrameLayout, so callers can skip repeated findViewById lookups. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, then hand the root to
 * bind. bind looks up each required child by id in a fixed order and builds the instance only when
 * every view is found. The first absent view stops it with an exception that names that view's
 * resource. The submit button area is exposed as a nested ViewCustomSubmitBtnBinding rather than
 * as a raw view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityCommunityForumFlowCaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAddTimelineProcessing;

  @NonNull
  public final ImageView ivAddTimelineSuccess;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewCustomSubmitBtnBinding submitBtnContainer;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvProcessor;

  public ActivityCommunityForumFlowCaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAddTimelineProcessing,
      @NonNull ImageView ivAddTimelineSuccess, @NonNull LinearLayout llContainer,
      @NonNull ViewCustomSubmitBtnBinding submitBtnContainer, @NonNull TextView tvApplyName,
      @NonNull TextView tvApplyTime, @NonNull TextView tvApplyTitle, @NonNull TextView tvProcessor) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAddTimelineProcessing = ivAddTimelineProcessing;
    this.ivAddTimelineSuccess = ivAddTimelineSuccess;
    this.llContainer = llContainer;
    this.submitBtnContainer = submitBtnContainer;
    this.tvApplyName = tvApplyName;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTitle = tvApplyTitle;
    this.tvProcessor = tvProcessor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityForumFlowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityForumFlowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for that parent, and attaching is done by hand below. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_community_forum_flow_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityForumFlowCaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view that was not found, which the message below reports.
    missingId: {
      // The root itself is the container. findChildViewById only searches the root's children, so
      // it could never match the root's own id. A root that is not a FrameLayout fails here with a
      // ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_add_timeline_processing;
      ImageView ivAddTimelineProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimelineProcessing == null) {
        break missingId;
      }

      id = R.id.iv_add_timeline_success;
      ImageView ivAddTimelineSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimelineSuccess == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.submit_btn_container;
      View submitBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitBtnContainer == null) {
        break missingId;
      }
      // Wraps the found view in its own binding, which is what the field holds; any exception from
      // that bind is not caught here and propagates.
      ViewCustomSubmitBtnBinding binding_submitBtnContainer = ViewCustomSubmitBtnBinding.bind(submitBtnContainer);

      id = R.id.tv_apply_name;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_title;
      TextView tvApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_processor;
      TextView tvProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessor == null) {
        break missingId;
      }

      return new ActivityCommunityForumFlowCaseBinding((FrameLayout) rootView, flContainer,
          ivAddTimelineProcessing, ivAddTimelineSuccess, llContainer, binding_submitBtnContainer,
          tvApplyName, tvApplyTime, tvApplyTitle, tvProcessor);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
