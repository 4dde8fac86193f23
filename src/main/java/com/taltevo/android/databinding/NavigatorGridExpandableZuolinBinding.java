/*
 * Binds the navigator_grid_expandable_zuolin layout, where a DragAndDropGridView sits inside a
 * FrameLayout root. bind must find the grid by ID below the root and throws if it is absent. As a
 * result, root and gridView are always different views.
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
import com.taltevo.android.modual.launchpad.navigator.DragAndDropGridView;

public final class NavigatorGridExpandableZuolinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final DragAndDropGridView gridView;

  public NavigatorGridExpandableZuolinBinding(@NonNull FrameLayout root,
      @NonNull DragAndDropGridView gridView) {
    this.root = root;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NavigatorGridExpandableZuolinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorGridExpandableZuolinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. addView below attaches only when attachToParent is true, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.navigator_grid_expandable_zuolin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorGridExpandableZuolinBinding bind(@NonNull View rootView) {
    int id;
    // A missing grid breaks out of this block with id still set to R.id.grid_view, so the error
    // names that ID.
    missingId: {
      id = R.id.grid_view;
      DragAndDropGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new NavigatorGridExpandableZuolinBinding((FrameLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
