/*
 * Wraps the activity_broadcast layout so callers get its LinearLayout root, a FrameLayout and a
 * RecyclerView as typed final fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves each child by id and calls the constructor only
 * after every lookup has succeeded. The result is that a caller either gets a binding with both
 * children filled in or gets an exception naming the id that was not found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityBroadcastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of the layout root, and bind would then be searching the wrong tree.
    View root = inflater.inflate(R.layout.activity_broadcast, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent may only be true with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and the first miss ends the block, so if both children are
      // missing only frame_root is reported.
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

      // The cast throws ClassCastException if the layout's outermost element is not a
      // LinearLayout.
      return new ActivityBroadcastBinding((LinearLayout) rootView, frameRoot, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
