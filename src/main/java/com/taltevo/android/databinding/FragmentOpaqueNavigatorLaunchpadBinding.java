/*
 * Binds the fragment_opaque_navigator_launchpad layout, a LinearLayout root holding a toolbar and
 * a content frame. inflate builds the tree, and bind looks up layout_content and then tool_bar,
 * throwing a NullPointerException that names the first one absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentOpaqueNavigatorLaunchpadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final Toolbar toolBar;

  public FragmentOpaqueNavigatorLaunchpadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpaqueNavigatorLaunchpadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpaqueNavigatorLaunchpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; the view is added below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_opaque_navigator_launchpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpaqueNavigatorLaunchpadBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the message after a break names the view that was missing; if
    // both are absent only layout_content is reported.
    int id;
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentOpaqueNavigatorLaunchpadBinding((LinearLayout) rootView, layoutContent,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
