/*
 * Binds the post shots layout: a SmartRefreshLayout root with a RelativeLayout, a FrameLayout and
 * a RecyclerView beneath it. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up the three children by ID and exposes the root twice, as rootView and as
 * swipeRefreshLayout. A missing child or a root of another type stops bind with an exception.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPostShotsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * A FrameLayout found beneath rootView under the ID root. It is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvShots;

  /**
   * Same object as rootView, since bind takes it from the root by cast.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  public FragmentPostShotsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull FrameLayout root, @NonNull RecyclerView rvShots,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.root = root;
    this.rvShots = rvShots;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostShotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated top-level view and is unrelated to the root field.
    View root = inflater.inflate(R.layout.fragment_post_shots, parent, false);
    // A null parent with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostShotsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order rl_container, root, rv_shots. The first one that returns null
      // decides which ID the error names.
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_shots;
      RecyclerView rvShots = ViewBindings.findChildViewById(rootView, id);
      if (rvShots == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the refresh layout is taken from the
      // root itself. This cast runs after the three lookups succeed.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentPostShotsBinding((SmartRefreshLayout) rootView, rlContainer, root, rvShots,
          swipeRefreshLayout);
    }
    // The message ends with the missing view's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
