/*
 * Binds the navigator_grid_dark_workbench layout, whose root is itself a DragAndDropGridView
 * exposed as both root and gridView. inflate builds it, and bind null-checks and casts it without
 * looking up any child.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.modual.launchpad.navigator.DragAndDropGridView;

public final class NavigatorGridDarkWorkbenchBinding implements ViewBinding {
  @NonNull
  public final DragAndDropGridView root;

  @NonNull
  public final DragAndDropGridView gridView;

  public NavigatorGridDarkWorkbenchBinding(@NonNull DragAndDropGridView root,
      @NonNull DragAndDropGridView gridView) {
    this.root = root;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public DragAndDropGridView getRoot() {
    return root;
  }

  @NonNull
  public static NavigatorGridDarkWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorGridDarkWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView attaches the view. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.navigator_grid_dark_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorGridDarkWorkbenchBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation does not reject null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any DragAndDropGridView is accepted whatever its ID. Other view types throw
    // ClassCastException.
    DragAndDropGridView grid_view = (DragAndDropGridView) rootView;

    return new NavigatorGridDarkWorkbenchBinding((DragAndDropGridView) rootView, grid_view);
  }
}
