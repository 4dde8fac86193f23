/*
 * Binds the task detail layout, whose FrameLayout root holds a content FrameLayout, a RecyclerView
 * and a WorkflowButtonView. Both inflate overloads build the tree from
 * R.layout.activity_task_detail_layout and pass it to bind. bind requires all three children by id
 * and throws a NullPointerException that names the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.workflow.view.WorkflowButtonView;

public final class ActivityTaskDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WorkflowButtonView workflowButton;

  public ActivityTaskDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutContent,
      @NonNull RecyclerView recyclerView, @NonNull WorkflowButtonView workflowButton) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.workflowButton = workflowButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the attach is done by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.activity_task_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a FrameLayout fails with a ClassCastException
      // before any id lookup.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.workflow_button;
      WorkflowButtonView workflowButton = ViewBindings.findChildViewById(rootView, id);
      if (workflowButton == null) {
        break missingId;
      }

      return new ActivityTaskDetailLayoutBinding((FrameLayout) rootView, layoutContainer,
          layoutContent, recyclerView, workflowButton);
    }
    // For example, a missing workflow_button, with the other two children found, gives a message
    // ending in ":id/workflow_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
