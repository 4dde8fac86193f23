/*
 * Wraps the list_item_task_detail_recycler_item_image layout, whose root is itself the
 * NetworkAspectRatioImageView, so the binding has no child views to look up. inflate builds the
 * layout, and bind only checks and casts the root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;

public final class ListItemTaskDetailRecyclerItemImageBinding implements ViewBinding {
  @NonNull
  public final NetworkAspectRatioImageView rootView;

  public ListItemTaskDetailRecyclerItemImageBinding(
      @NonNull NetworkAspectRatioImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NetworkAspectRatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskDetailRecyclerItemImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskDetailRecyclerItemImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_task_detail_recycler_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskDetailRecyclerItemImageBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure checked here is a null root; the @NonNull annotation
    // alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ListItemTaskDetailRecyclerItemImageBinding((NetworkAspectRatioImageView) rootView);
  }
}
