/*
 * Binds R.layout.fragment_switch_building, a FrameLayout root with one required RecyclerView. The
 * root is also exposed as layoutRoot, and bind throws, naming recycler_view, if the list is
 * absent.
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

public final class FragmentSwitchBuildingBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSwitchBuildingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_switch_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchBuildingBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a wrong root type fails with ClassCastException
    // before the RecyclerView is even looked up. layoutRoot and rootView end up as the same
    // object.
    FrameLayout layoutRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      // This is the only required lookup, so id is always R.id.recycler_view whenever the failure
      // path runs.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSwitchBuildingBinding((FrameLayout) rootView, layoutRoot, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
