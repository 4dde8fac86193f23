/*
 * Binds a workbench layout row: a RelativeLayout root with a divider, an icon, a sort-control
 * image and a name label. bind looks up the four children in the order they are declared. It
 * builds the binding only when all four exist, and otherwise turns the failing ID into a readable
 * resource name for the exception it throws.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class RecyclerItemWorkbenchLayoutItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class placed under the divider ID in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSortControl;

  @NonNull
  public final TextView tvName;

  public RecyclerItemWorkbenchLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView ivIcon, @NonNull ImageView ivSortControl,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivSortControl = ivSortControl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkbenchLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkbenchLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only shapes layout params, and addView below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_workbench_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkbenchLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the order divider, iv_icon, iv_sort_control, tv_name. If a row lacks
      // both iv_sort_control and tv_name, the exception reports iv_sort_control.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sort_control;
      ImageView ivSortControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSortControl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes last, so a non-RelativeLayout root that still holds all four children
      // throws ClassCastException here.
      return new RecyclerItemWorkbenchLayoutItemBinding((RelativeLayout) rootView, divider, ivIcon,
          ivSortControl, tvName);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
