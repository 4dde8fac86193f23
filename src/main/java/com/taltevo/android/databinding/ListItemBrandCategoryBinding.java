/*
 * Binds the list_item_brand_category row, whose root is itself a CheckableLinearLayout wrapping a
 * CheckableTextView for the category name. inflate feeds the row to bind, optionally attaching it
 * to a parent first. bind resolves the one child id and either returns the binding or throws with
 * that id's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.checkableview.CheckableLinearLayout;
import com.taltevo.android.sdk.widget.checkableview.CheckableTextView;

public final class ListItemBrandCategoryBinding implements ViewBinding {
  /**
   * Typed as CheckableLinearLayout rather than a plain layout, so callers reach the root's
   * checkable behaviour through rootView and getRoot without casting.
   */
  @NonNull
  public final CheckableLinearLayout rootView;

  @NonNull
  public final CheckableTextView categoryName;

  public ListItemBrandCategoryBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull CheckableTextView categoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so attaching remains under this method's control and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_brand_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBrandCategoryBinding bind(@NonNull View rootView) {
    int id = R.id.category_name;
    CheckableTextView categoryName = ViewBindings.findChildViewById(rootView, id);
    if (categoryName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast succeeds only when the layout's root is a CheckableLinearLayout.
    return new ListItemBrandCategoryBinding((CheckableLinearLayout) rootView, categoryName);
  }
}
