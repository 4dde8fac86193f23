/*
 * Binds the fragment_order_record layout, exposing its FrameLayout root, a list and a refresh
 * container. inflate builds the tree, and bind checks recycler_view and then smart_refresh_layout,
 * throwing with the first missing id's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, since bind assigns both from the root view.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentOrderRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attachment under the attachToParent flag; parent must be non-null
    // when that flag is true.
    View root = inflater.inflate(R.layout.fragment_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a FrameLayout throws ClassCastException before any child
      // lookup; the missing-id path below never reports this case.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentOrderRecordBinding((FrameLayout) rootView, layoutRoot, recyclerView,
          smartRefreshLayout);
    }
    // id holds the failed lookup's id, e.g. recycler_view when the list is absent, even if
    // smart_refresh_layout is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
