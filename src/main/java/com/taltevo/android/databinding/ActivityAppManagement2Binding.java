/*
 * Inflates the activity_app_management2 layout and binds a title frame and a RecyclerView, with
 * the root LinearLayout also exposed as layoutRoot. Both inflate overloads call bind, which
 * performs two id lookups and throws a NullPointerException naming the first missing id. Because
 * rootView and layoutRoot point to the same view, no lookup is made for layoutRoot.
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

public final class ActivityAppManagement2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAppManagement2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull FrameLayout layoutTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same LinearLayout object that the layoutRoot field holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppManagement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManagement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, and attaching happens only through the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_app_management2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManagement2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is reused for layoutRoot, so no lookup is made; a ClassCastException here means
      // the root is not a LinearLayout, which is separate from the missing-view path.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_title;
      // findChildViewById searches only below the root, so title and list must be descendants of
      // it.
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAppManagement2Binding((LinearLayout) rootView, layoutRoot, layoutTitle,
          recyclerView);
    }
    // Example: if recycler_view is missing but layout_title is found, id holds R.id.recycler_view,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
