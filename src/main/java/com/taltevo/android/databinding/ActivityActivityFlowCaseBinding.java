/*
 * Gives typed access to the views of the activity_activity_flow_case layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind, which casts the root and then
 * looks up six child views by id in order. At the first missing view, bind throws a
 * NullPointerException naming that id; otherwise it hands all of the views to the constructor,
 * which stores them in final fields.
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

public final class ActivityActivityFlowCaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it by id.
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

  public ActivityActivityFlowCaseBinding(@NonNull FrameLayout rootView,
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
  public static ActivityActivityFlowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it;
   * inflation itself never attaches, so bind receives the layout's root and not the parent.
   */
  @NonNull
  public static ActivityActivityFlowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activity_flow_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityFlowCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and throws ClassCastException for a root that is not a FrameLayout.
      // id is not yet set at this point, but every break below follows an assignment to it, so the
      // error path always has an id to name.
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

      // Reached only when all six lookups succeed; the arguments follow the constructor's
      // parameter order, and the two ImageViews and three TextViews could be swapped without a
      // compile error.
      return new ActivityActivityFlowCaseBinding((FrameLayout) rootView, flContainer,
          ivAddTimelineProcessing, ivAddTimelineSuccess, llContainer, tvApplyName, tvApplyTime,
          tvProcessor);
    }
    // Turns the id of the first failed lookup into its resource name; for example, when only the
    // processor view is absent the name ends in :id/tv_processor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
