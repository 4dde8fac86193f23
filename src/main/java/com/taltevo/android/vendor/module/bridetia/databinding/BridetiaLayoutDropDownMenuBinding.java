/*
 * Connects the bridetia_layout_drop_down_menu layout to typed view references. inflate builds the
 * view tree and hands it to bind, which looks up each child by ID and passes the results to the
 * constructor. The lookups run in a fixed order: drop-down view, recycler, container, then refresh
 * layout. They stop at the first view that is absent and report its resource name. The binding
 * holds only these final references and keeps no other state.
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

import com.asksira.dropdownview.DropDownView;
import com.taltevo.android.vendor.module.bridetia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of bridetia_layout_drop_down_menu. Every field is resolved once in bind, so none
 * of them is null after construction.
 */
public final class BridetiaLayoutDropDownMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DropDownView dropdownview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A FrameLayout found under the root by R.id.root_container, looked up like the other children
   * rather than taken from the root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public BridetiaLayoutDropDownMenuBinding(@NonNull FrameLayout rootView,
      @NonNull DropDownView dropdownview, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootContainer, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.dropdownview = dropdownview;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutDropDownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root get no container to resolve
    // against; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.bridetia_layout_drop_down_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutDropDownMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.dropdownview;
      DropDownView dropdownview = ViewBindings.findChildViewById(rootView, id);
      if (dropdownview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null; the cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new BridetiaLayoutDropDownMenuBinding((FrameLayout) rootView, dropdownview, recyclerView,
          rootContainer, smartRefreshLayout);
    }
    // id still holds the last ID tried, so the message names the absent view. For example, if
    // recycler_view is missing, the text ends with its full resource name in
    // package:id/recycler_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
