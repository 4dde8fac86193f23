/*
 * Binds the activity_choose_supervisor_layout layout, a FrameLayout root with one RecyclerView
 * child. inflate builds the tree and bind wraps it, throwing with the resource name if
 * recycler_view is missing. layoutContainer is the root view itself, so it and rootView are one
 * object.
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

public final class ActivityChooseSupervisorLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityChooseSupervisorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSupervisorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSupervisorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment goes through addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_choose_supervisor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSupervisorLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException rather than the missing-id exception.
    FrameLayout layoutContainer = (FrameLayout) rootView;

    int id;
    // A break leaves id as recycler_view, the one required child, whose name is then used in the
    // thrown message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityChooseSupervisorLayoutBinding((FrameLayout) rootView, layoutContainer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
