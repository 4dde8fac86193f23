/*
 * Binds the navigator_grid_gallery layout, whose single DragAndDropGridView is both root and
 * gridView. The inflate overloads create the grid and finish in bind, which null-checks and casts
 * it without any ID lookup.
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

public final class NavigatorGridGalleryBinding implements ViewBinding {
  @NonNull
  public final DragAndDropGridView root;

  @NonNull
  public final DragAndDropGridView gridView;

  public NavigatorGridGalleryBinding(@NonNull DragAndDropGridView root,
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
  public static NavigatorGridGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the grid is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorGridGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params. addView attaches the view, and throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.navigator_grid_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorGridGalleryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException. Both fields share this instance.
    DragAndDropGridView grid_view = (DragAndDropGridView) rootView;

    return new NavigatorGridGalleryBinding((DragAndDropGridView) rootView, grid_view);
  }
}
