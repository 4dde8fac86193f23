/*
 * Binds the activity_search_flow_case_result layout, whose LinearLayout root holds a content
 * container and a toolbar frame. The inflate overloads inflate the layout and hand the root to
 * bind. bind takes the root itself as activitySearchFlowCaseResult, then requires the container
 * and the toolbar frame by id. rootView and activitySearchFlowCaseResult refer to one object. The
 * first child not found is reported in a NullPointerException.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivitySearchFlowCaseResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySearchFlowCaseResult;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout layoutToolbar;

  public ActivitySearchFlowCaseResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchFlowCaseResult, @NonNull FrameLayout container,
      @NonNull FrameLayout layoutToolbar) {
    this.rootView = rootView;
    this.activitySearchFlowCaseResult = activitySearchFlowCaseResult;
    this.container = container;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFlowCaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFlowCaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without receiving the view; attaching happens below only if
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search_flow_case_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFlowCaseResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child id is checked.
      LinearLayout activitySearchFlowCaseResult = (LinearLayout) rootView;

      // container is checked before layout_toolbar, so if both are absent the message names
      // container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The same root appears twice, as rootView and as activitySearchFlowCaseResult, so both
      // fields point to one view.
      return new ActivitySearchFlowCaseResultBinding((LinearLayout) rootView,
          activitySearchFlowCaseResult, container, layoutToolbar);
    }
    // id holds container or layout_toolbar, whichever lookup failed, and its resource name closes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
