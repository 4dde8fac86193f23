/*
 * Binds the activity_switch_address layout: a LinearLayout root with two FrameLayouts and a
 * ZlNavigationBar. inflate creates the tree and calls bind, which resolves the three children by
 * id in order and throws, naming the first missing one. The resulting fields all point into that
 * one tree.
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
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

public final class ActivitySwitchAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  /**
   * Stores references unchecked; use bind to obtain an instance whose fields are guaranteed
   * present.
   */
  public ActivitySwitchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContent,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContent = flContent;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView below attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      // Order matters for the report: with fl_container found and fl_content missing, id holds
      // R.id.fl_content at the break.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's top view.
      return new ActivitySwitchAddressBinding((LinearLayout) rootView, flContainer, flContent,
          zlNavigationBar);
    }
    // The message carries the resource name of the id left in the variable, such as
    // package:id/zl_navigation_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
