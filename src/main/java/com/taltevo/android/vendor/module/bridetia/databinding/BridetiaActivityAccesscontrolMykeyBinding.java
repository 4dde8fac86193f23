/*
 * Maps the bridetia_activity_accesscontrol_mykey layout to typed references. inflate builds the
 * tree and passes its root to bind. bind finds the list and the swipe-refresh container by ID and
 * throws a NullPointerException naming the first one missing. The root fills two fields itself, so
 * it must be a FrameLayout.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the views of bridetia_activity_accesscontrol_mykey; topLayout and rootView refer to the same
 * FrameLayout.
 */
public final class BridetiaActivityAccesscontrolMykeyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Filled from the root instead of by an ID lookup, so it can never cause the missing-view error.
   */
  @NonNull
  public final FrameLayout topLayout;

  public BridetiaActivityAccesscontrolMykeyBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccesscontrolMykeyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolMykeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_activity_accesscontrol_mykey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolMykeyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // listView is checked before swipe_refresh_layout, so if both are absent the message names
      // listView.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This cast and the one in the constructor call succeed or fail together. A root of another
      // type throws ClassCastException only after both children have been found.
      FrameLayout topLayout = (FrameLayout) rootView;

      return new BridetiaActivityAccesscontrolMykeyBinding((FrameLayout) rootView, listView,
          swipeRefreshLayout, topLayout);
    }
    // id still holds the lookup that broke out, for example the swipe_refresh_layout ID, which
    // becomes the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
