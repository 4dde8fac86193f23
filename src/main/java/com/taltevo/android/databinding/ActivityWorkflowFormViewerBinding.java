/*
 * Binds the activity_workflow_form_viewer layout. inflate builds the layout, and bind finds the
 * scroll view and the form container by id, throwing with the resource name of the first one
 * missing. The layout root is exposed twice, as rootView and as layoutRoot.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityWorkflowFormViewerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutFormContainer;

  /**
   * Always the same object as rootView, since bind fills both fields from the one root view.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  public ActivityWorkflowFormViewerBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView layoutContent, @NonNull LinearLayout layoutFormContainer,
      @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutFormContainer = layoutFormContainer;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkflowFormViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkflowFormViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching, if requested, happens through
    // addView below.
    View root = inflater.inflate(R.layout.activity_workflow_form_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkflowFormViewerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Only two children are looked up; the root itself needs no lookup.
    missingId: {
      id = R.id.layout_content;
      ScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_form_container;
      LinearLayout layoutFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormContainer == null) {
        break missingId;
      }

      // layoutRoot comes from the root itself rather than a lookup, so it can never be the missing
      // view. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityWorkflowFormViewerBinding((FrameLayout) rootView, layoutContent,
          layoutFormContainer, root);
    }
    // Reached only when a lookup returned null. For example, if layout_content is found but
    // layout_form_container is not, the message names layout_form_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
