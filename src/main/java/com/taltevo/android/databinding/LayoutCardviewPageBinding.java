/*
 * Holds a typed reference to the layout_cardview_page layout, whose root is itself a GridView, so
 * no child lookups are needed. Both inflate overloads end in bind, which can also wrap a view
 * inflated elsewhere.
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

public final class LayoutCardviewPageBinding implements ViewBinding {
  @NonNull
  public final GridView rootView;

  @NonNull
  public final GridView gridview;

  public LayoutCardviewPageBinding(@NonNull GridView rootView,
      @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root the parent's
    // layout params without adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.layout_cardview_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardviewPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the grid, rootView and gridview end up as the same object; a root of any
    // other type fails this cast with ClassCastException.
    GridView gridview = (GridView) rootView;

    return new LayoutCardviewPageBinding((GridView) rootView, gridview);
  }
}
