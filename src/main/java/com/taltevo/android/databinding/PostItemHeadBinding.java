/*
 * Binds the post_item_head layout, a LinearLayout whose only looked-up child is a FrameLayout
 * container. The same root object is exposed twice, as rootView and layoutRoot, because the child
 * search does not cover the root. inflate hands the inflated root to bind, which throws an
 * exception naming layout_launchpad_container when that child is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class PostItemHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutLaunchpadContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  public PostItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutLaunchpadContainer, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutLaunchpadContainer = layoutLaunchpadContainer;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.post_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so the container
      // must sit inside the LinearLayout.
      id = R.id.layout_launchpad_container;
      FrameLayout layoutLaunchpadContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaunchpadContainer == null) {
        break missingId;
      }

      // the root layout itself is the layout_root view
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // The rootView and layoutRoot arguments are the same object. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new PostItemHeadBinding((LinearLayout) rootView, layoutLaunchpadContainer, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
