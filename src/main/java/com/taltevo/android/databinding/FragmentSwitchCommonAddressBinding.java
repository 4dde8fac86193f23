/*
 * Wraps the fragment_switch_common_address layout so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the tree and hands it to
 * bind. bind checks every required child, wraps the suspend_view subtree in its own
 * ItemAddressSectionBinding, and returns the filled instance, or throws naming the first missing
 * id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentSwitchCommonAddressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set from the same cast of the root as rootView, so both fields point to one FrameLayout
   * object.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding for the suspend_view include, not the raw view.
   */
  @NonNull
  public final ItemAddressSectionBinding suspendView;

  public FragmentSwitchCommonAddressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull ItemAddressSectionBinding suspendView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.suspendView = suspendView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater derive layout params from the parent
    // without attaching. Attachment is done below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_switch_common_address, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchCommonAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as flContainer because findChildViewById only searches below the root. A
      // root that is not a FrameLayout fails here with a ClassCastException before any lookup
      // runs.
      FrameLayout flContainer = (FrameLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id that failed,
      // which the message below turns into a resource name.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.suspend_view;
      View suspendView = ViewBindings.findChildViewById(rootView, id);
      if (suspendView == null) {
        break missingId;
      }
      // The found view is bound as an included layout, and only the resulting wrapper is passed to
      // the constructor.
      ItemAddressSectionBinding binding_suspendView = ItemAddressSectionBinding.bind(suspendView);

      return new FragmentSwitchCommonAddressBinding((FrameLayout) rootView, flContainer, llContent,
          recyclerView, binding_suspendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
