/*
 * Binds the fragment_ui_test layout, a FrameLayout root with one FrameLayout child found by the
 * content_container id, through the same inflate-then-bind path as the other holders here.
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

public final class FragmentUiTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout rootContainer;

  public FragmentUiTestBinding(@NonNull FrameLayout rootView,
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
  public static FragmentUiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by addView below, so bind
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_ui_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiTestBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The only required lookup; if it fails, id is left as content_container for the message
      // below.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // No lookup here: rootContainer is the root view itself, so it and rootView are the same
      // object and no id check covers it. A root that is not a FrameLayout fails with
      // ClassCastException.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new FragmentUiTestBinding((FrameLayout) rootView, contentContainer, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
