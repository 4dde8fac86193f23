/*
 * Binds the activity_post_detail_container layout, whose root is a FrameLayout, to a binding that
 * holds one looked-up child, content_container, and the root under two fields. inflate creates the
 * tree and passes its root to bind. bind throws, with the resource name, if content_container is
 * not found among the root's descendants.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityPostDetailContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout rootContainer;

  /**
   * rootView and rootContainer are separate parameters, but bind passes the same object for both.
   */
  public ActivityPostDetailContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_detail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one ID is searched, so it is the only name the exception below can report.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root view is itself the root container.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // The root is cast for each field; either cast fails with ClassCastException if the layout
      // root is not a FrameLayout.
      return new ActivityPostDetailContainerBinding((FrameLayout) rootView, contentContainer,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
