/*
 * Binds the group chat member search layout, a RelativeLayout root that holds an empty-state
 * FrameLayout and a RecyclerView. It follows the same inflate-then-bind path: inflate builds the
 * tree and bind checks both required children. If either child is missing, bind fails with an
 * exception that names it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityGroupchatMemberSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityGroupchatMemberSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutEmpty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupchatMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupchatMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is returned. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_groupchat_member_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * layout_empty is checked first, so if both children are missing the exception names
   * layout_empty.
   */
  @NonNull
  public static ActivityGroupchatMemberSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the id reported on failure is always that of the
      // failed lookup.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws once both children have been found.
      return new ActivityGroupchatMemberSearchBinding((RelativeLayout) rootView, layoutEmpty,
          recyclerView);
    }
    // Resolves the failed id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
