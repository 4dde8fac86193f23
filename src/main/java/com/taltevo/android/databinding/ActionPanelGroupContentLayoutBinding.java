/*
 * Binds the group content layout: a FrameLayout root holding a multi-group and a single-group
 * operation view. inflate builds the view tree unattached, optionally adds it to parent, and
 * passes it to bind, which finds each child by id and returns a binding only when both are
 * present.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.panel.dialog.MultiGroupTypeOperationView;
import com.taltevo.android.sdk.widget.panel.dialog.SingleGroupTypeOperationView;

public final class ActionPanelGroupContentLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MultiGroupTypeOperationView multiGroupView;

  @NonNull
  public final SingleGroupTypeOperationView singleGroupView;

  public ActionPanelGroupContentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MultiGroupTypeOperationView multiGroupView,
      @NonNull SingleGroupTypeOperationView singleGroupView) {
    this.rootView = rootView;
    this.multiGroupView = multiGroupView;
    this.singleGroupView = singleGroupView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelGroupContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelGroupContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_panel_group_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPanelGroupContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search in id; a null result breaks out of this
    // labelled block, so id still names the missing view. For example, if only single_group_view
    // is absent, the block exits with id equal to R.id.single_group_view.
    missingId: {
      id = R.id.multi_group_view;
      MultiGroupTypeOperationView multiGroupView = ViewBindings.findChildViewById(rootView, id);
      if (multiGroupView == null) {
        break missingId;
      }

      id = R.id.single_group_view;
      SingleGroupTypeOperationView singleGroupView = ViewBindings.findChildViewById(rootView, id);
      if (singleGroupView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActionPanelGroupContentLayoutBinding((FrameLayout) rootView, multiGroupView,
          singleGroupView);
    }
    // The id is resolved to its resource name so the NullPointerException message names the absent
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
