/*
 * Binds the activities layout, whose root is a SmartRefreshLayout, to its RecyclerView and an
 * inner FrameLayout. Both inflate overloads end in bind, which finds the two children by id and
 * throws on the first one absent. The root is exposed twice, through getRoot and through
 * swipeRefreshLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyActivitiesBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child FrameLayout whose id is root; it is not the view returned by getRoot.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * The same object as rootView, since bind casts the root rather than searching for it.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  public FragmentMyActivitiesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout root,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only sets layout params, because the inflater is told not to attach;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // The recycler view is checked first, so if both children are missing the message names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout, or this cast throws ClassCastException.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentMyActivitiesBinding((SmartRefreshLayout) rootView, recyclerView, root,
          swipeRefreshLayout);
    }
    // Reports the failing id by its full "package:id/name" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
