/*
 * Binds the layout_launchpad_loading layout: a FrameLayout root that also serves as layoutLoading,
 * and a ProgressBar found by the id progressbar. bind reuses the root for layoutLoading and looks
 * up only the progress bar, so a missing progressbar is its only missing-view failure. inflate
 * always goes through bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutLaunchpadLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * layoutLoading is the same FrameLayout as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ProgressBar progressbar;

  public LayoutLaunchpadLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutLoading, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaunchpadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaunchpadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_launchpad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaunchpadLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as layoutLoading, so no lookup is needed and id is not set for it.
      FrameLayout layoutLoading = (FrameLayout) rootView;

      id = R.id.progressbar;
      // The progress bar is searched for below the root. If it is not found, the break leaves id
      // set to progressbar for the message.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new LayoutLaunchpadLoadingBinding((FrameLayout) rootView, layoutLoading, progressbar);
    }
    // Only progressbar can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
