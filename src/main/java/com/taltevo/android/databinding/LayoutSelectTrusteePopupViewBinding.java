/*
 * Binds the layout_select_trustee_popup_view layout. Its root is a MaxHeightFrameLayout, exposed
 * both as rootView and as layoutContainer, and it holds a RecyclerView. inflate builds the tree
 * and defers to bind. bind casts the root, finds the RecyclerView by id, and throws with that id's
 * resource name when it is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.maxheightview.MaxHeightFrameLayout;

public final class LayoutSelectTrusteePopupViewBinding implements ViewBinding {
  @NonNull
  public final MaxHeightFrameLayout rootView;

  @NonNull
  public final MaxHeightFrameLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the references as passed in. bind is what checks that each one exists before calling
   * this.
   */
  public LayoutSelectTrusteePopupViewBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull MaxHeightFrameLayout layoutContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectTrusteePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller gets a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectTrusteePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_trustee_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectTrusteePopupViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // layoutContainer is the root obtained by a cast, not a lookup. It therefore needs no
      // missing check and is the same object as rootView.
      MaxHeightFrameLayout layoutContainer = (MaxHeightFrameLayout) rootView;

      id = R.id.recycler_view;
      // This is the only lookup, so a failed bind always reports recycler_view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Passes the root twice through separate casts. Both fields end up pointing to the same
      // MaxHeightFrameLayout.
      return new LayoutSelectTrusteePopupViewBinding((MaxHeightFrameLayout) rootView, layoutContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
