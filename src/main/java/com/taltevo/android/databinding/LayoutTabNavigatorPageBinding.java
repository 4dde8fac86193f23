/*
 * Binds the tab navigator page layout, whose root view is itself the grid. No child lookups are
 * made, so bind only checks for null and casts the root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class LayoutTabNavigatorPageBinding implements ViewBinding {
  @NonNull
  public final GridView rootView;

  /**
   * Same object as rootView, because the layout's only bound view is its root.
   */
  @NonNull
  public final GridView gridview;

  public LayoutTabNavigatorPageBinding(@NonNull GridView rootView, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabNavigatorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabNavigatorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_navigator_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabNavigatorPageBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a null root would end up in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a GridView.
    GridView gridview = (GridView) rootView;

    return new LayoutTabNavigatorPageBinding((GridView) rootView, gridview);
  }
}
