/*
 * Wraps the fragment_official_activities layout so callers reach its floating action button, inner
 * frame, list and refresh container through typed fields instead of repeated id lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each required child and
 * stops at the first missing id with that id's resource name. Only when every child is found does
 * it build the immutable holder, whose getRoot returns the top FrameLayout.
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
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOfficialActivitiesBinding implements ViewBinding {
  /**
   * Top of the tree passed to bind; distinct from frameRoot, which is found below it by id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  public FragmentOfficialActivitiesBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull FrameLayout frameRoot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fab = fab;
    this.frameRoot = frameRoot;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens next,
    // and only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_official_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialActivitiesBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the first view that was
    // not found, e.g. a missing frame_root yields a message ending in :id/frame_root.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.frame_root;
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentOfficialActivitiesBinding((FrameLayout) rootView, fab, frameRoot,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
