/*
 * Holds typed references to the activity_workreport_main layout: a LinearLayout root, a
 * FrameLayout with id content_container and a CommonTabLayout with id tab_layout. inflate builds
 * the tree and calls bind, which looks up the two children in that order and throws a
 * NullPointerException naming the first one that is missing.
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
import com.taltevo.android.sdk.widget.tablayout.CommonTabLayout;

public final class ActivityWorkreportMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Assigns the three references as given, with no check.
   */
  public ActivityWorkreportMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkreportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkreportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params, but the inflater never attaches the view; attaching happens
    // below, so root is the layout itself.
    View root = inflater.inflate(com.taltevo.android.R.layout.activity_workreport_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkreportMainBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this block falls through to the throw, with id set to the view that was not
    // found.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new ActivityWorkreportMainBinding((LinearLayout) rootView, contentContainer,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
