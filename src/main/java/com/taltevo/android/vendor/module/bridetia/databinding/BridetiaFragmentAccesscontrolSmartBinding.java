/*
 * Binds the smart access-control screen, exposing the PullToRefreshSwipeMenuListView found by id
 * and the root FrameLayout under two names, rootView and rootContainer. inflate creates the view
 * tree without attaching and passes it to bind, which throws NullPointerException naming
 * lv_nearbykey when that child is absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.view.listview.PullToRefreshSwipeMenuListView;

/**
 * Binds the bridetia_fragment_accesscontrol_smart layout, which has only one looked-up child.
 */
public final class BridetiaFragmentAccesscontrolSmartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PullToRefreshSwipeMenuListView lvNearbykey;

  @NonNull
  public final FrameLayout rootContainer;

  public BridetiaFragmentAccesscontrolSmartBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshSwipeMenuListView lvNearbykey, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.lvNearbykey = lvNearbykey;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentAccesscontrolSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentAccesscontrolSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is a separate step after inflation, so the binding is built the same way in both
    // cases; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_fragment_accesscontrol_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentAccesscontrolSmartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.lv_nearbykey;
      PullToRefreshSwipeMenuListView lvNearbykey = ViewBindings.findChildViewById(rootView, id);
      if (lvNearbykey == null) {
        break missingId;
      }

      // rootContainer is the root itself, cast, so it aliases rootView rather than naming a
      // separate child; a root of another type throws ClassCastException here.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new BridetiaFragmentAccesscontrolSmartBinding((FrameLayout) rootView, lvNearbykey,
          rootContainer);
    }
    // Only one lookup exists, so reaching this point always reports lv_nearbykey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
