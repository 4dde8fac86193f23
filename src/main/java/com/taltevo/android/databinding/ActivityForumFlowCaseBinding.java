/*
 * Binds the views of the activity_forum_flow_case layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind finds each required child by ID and builds the binding through the constructor. bind can
 * also be called on a view that was inflated elsewhere. The root is cast and used as the
 * FrameLayout container as well, so rootView and flContainer always refer to the same view.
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

/**
 * View binding for res/layout/activity_forum_flow_case.xml.
 */
public final class ActivityForumFlowCaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as flContainer.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled by casting the root itself in bind, not by searching for a child with an ID.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAddTimelineProcessing;

  @NonNull
  public final ImageView ivAddTimelineSuccess;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvProcessor;

  /**
   * Stores each argument unchanged; bind is the path that guarantees all of them come from one
   * inflated layout.
   */
  public ActivityForumFlowCaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAddTimelineProcessing,
      @NonNull ImageView ivAddTimelineSuccess, @NonNull LinearLayout llContainer,
      @NonNull TextView tvApplyName, @NonNull TextView tvApplyTime, @NonNull TextView tvProcessor) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAddTimelineProcessing = ivAddTimelineProcessing;
    this.ivAddTimelineSuccess = ivAddTimelineSuccess;
    this.llContainer = llContainer;
    this.tvApplyName = tvApplyName;
    this.tvApplyTime = tvApplyTime;
    this.tvProcessor = tvProcessor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumFlowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumFlowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent from the root's XML attributes; the addView below does the attaching. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_forum_flow_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumFlowCaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found.
    missingId: {
      // 获取根布局，已经确定了
      FrameLayout flContainer = (FrameLayout) rootView;

      // Lookups run in a fixed order and stop at the first missing view, so only one ID is
      // reported even if several are absent.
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

      id = R.id.tv_processor;
      TextView tvProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessor == null) {
        break missingId;
      }

      // A successful pass returns from inside the block and never reaches the throw below.
      return new ActivityForumFlowCaseBinding((FrameLayout) rootView, flContainer,
          ivAddTimelineProcessing, ivAddTimelineSuccess, llContainer, tvApplyName, tvApplyTime,
          tvProcessor);
    }
    // getResourceName turns the stored int ID into its package:type/name form, so a missing
    // tv_processor is reported by that name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
