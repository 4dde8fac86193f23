/*
 * ViewBinding for the access grouping layout, whose root is a FrameLayout. bind finds the one
 * required child ListView by ID and reuses the root as topLayout. It throws a NullPointerException
 * naming the ID when the list is absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityAccessGroupingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView listGroup;

  @NonNull
  public final FrameLayout topLayout;

  public BridetiaActivityAccessGroupingBinding(@NonNull FrameLayout rootView,
                                              @NonNull ListView listGroup,
                                              @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.listGroup = listGroup;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccessGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccessGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent layout params apply, then added by hand when asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_activity_access_grouping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccessGroupingBinding bind(@NonNull View rootView) {
    // Leaves the block when the list is missing; its ID is then reported below.
    int id;
    // The labeled block is left early when list_group is not found, and id keeps that ID for the
    // error below.
    missingId: {
      id = R.id.list_group;
      ListView listGroup = ViewBindings.findChildViewById(rootView, id);
      if (listGroup == null) {
        break missingId;
      }

      // topLayout is the root view itself, not a child, so it and rootView are the same
      // FrameLayout.
      FrameLayout topLayout = (FrameLayout) rootView;

      return new BridetiaActivityAccessGroupingBinding((FrameLayout) rootView, listGroup, topLayout);
    }
    // The message carries the full resource name, ending in "id/list_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
