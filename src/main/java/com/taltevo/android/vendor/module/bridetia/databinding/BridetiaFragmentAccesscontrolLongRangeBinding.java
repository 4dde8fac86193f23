/*
 * Creates the long-range access-control screen binding, holding a ListView and a
 * NewSwipeRefreshLayout found under the root. Both inflate overloads end in bind, which looks up
 * the two children in order and throws if either is absent; rootView and topLayout are the same
 * object.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.view.NewSwipeRefreshLayout;

/**
 * Binds the bridetia_fragment_accesscontrol_long_range layout; its root FrameLayout doubles as
 * topLayout.
 */
public final class BridetiaFragmentAccesscontrolLongRangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NewSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout topLayout;

  public BridetiaFragmentAccesscontrolLongRangeBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listView, @NonNull NewSwipeRefreshLayout swipeRefreshLayout,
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
  public static BridetiaFragmentAccesscontrolLongRangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentAccesscontrolLongRangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the new root either way; the parent only supplies
    // LayoutParams, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.bridetia_fragment_accesscontrol_long_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentAccesscontrolLongRangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks here with id set to that view's id; if listView is absent,
    // swipe_refresh_layout is never tried.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      NewSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so a root that is not a FrameLayout throws
      // ClassCastException before construction.
      FrameLayout topLayout = (FrameLayout) rootView;

      return new BridetiaFragmentAccesscontrolLongRangeBinding((FrameLayout) rootView, listView,
          swipeRefreshLayout, topLayout);
    }
    // Turns the failed id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
