/*
 * Produces the binding for the bluetooth fragment screen: inflate creates the tree without
 * attaching, optionally adds it to a parent, and hands it to bind. bind checks recycler_view and
 * then smart_refresh_layout, throwing NullPointerException on the first absent one, and casts the
 * root for both rootView and topLayout.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the bridetia_fragment_bluetooth layout: a RecyclerView inside a SmartRefreshLayout, with the
 * root FrameLayout as topLayout.
 */
public final class BridetiaFragmentBluetoothBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout topLayout;

  public BridetiaFragmentBluetoothBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes produce no LayoutParams until some caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens below and only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_fragment_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentBluetoothBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // If recycler_view is missing, the break happens with id still at recycler_view and
    // smart_refresh_layout is never checked.
    missingId: {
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

      // The root itself, cast; recyclerView and smartRefreshLayout come from lookups below it, but
      // topLayout does not, and a root of another type throws ClassCastException.
      FrameLayout topLayout = (FrameLayout) rootView;

      return new BridetiaFragmentBluetoothBinding((FrameLayout) rootView, recyclerView,
          smartRefreshLayout, topLayout);
    }
    // Converts the failing id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
