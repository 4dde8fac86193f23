/*
 * Binds the navigator_grid_default layout, a lone DragAndDropGridView that serves as both root and
 * gridView. Its factories inflate the grid and route it through bind for a null check and a cast.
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

public final class NavigatorGridDefaultBinding implements ViewBinding {
  @NonNull
  public final DragAndDropGridView root;

  @NonNull
  public final DragAndDropGridView gridView;

  public NavigatorGridDefaultBinding(@NonNull DragAndDropGridView root,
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
  public static NavigatorGridDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorGridDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done by addView, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.navigator_grid_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorGridDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and gridView reference this one view. A root of another type throws ClassCastException.
    DragAndDropGridView grid_view = (DragAndDropGridView) rootView;

    return new NavigatorGridDefaultBinding((DragAndDropGridView) rootView, grid_view);
  }
}
