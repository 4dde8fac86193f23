/*
 * Binds the fragment_task_order_filter_switch layout: a LinearLayout root with one required
 * RecyclerView. bind looks up that view after either inflate overload creates the tree, and a
 * missing RecyclerView ends in a NullPointerException naming its id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentTaskOrderFilterSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  public FragmentTaskOrderFilterSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRecyclerView) {
    this.rootView = rootView;
    this.orderRecyclerView = orderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskOrderFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskOrderFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching is done below when asked, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_order_filter_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskOrderFilterSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // With a single view the block has one exit by break, so reaching the throw always means
    // order_recycler_view was not found below the root.
    missingId: {
      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      // Casting the root last means a non-LinearLayout root throws ClassCastException only after
      // the child check passes.
      return new FragmentTaskOrderFilterSwitchBinding((LinearLayout) rootView, orderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
