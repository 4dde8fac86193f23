/*
 * Binds the list_item_family_select layout: a RelativeLayout root with a category-name text view
 * and a checked-state image. inflate builds the tree and delegates to bind, which requires both
 * children and throws a NullPointerException naming the first absent one.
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

public final class ListItemFamilySelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView ivChecked;

  public ListItemFamilySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView ivChecked) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.ivChecked = ivChecked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFamilySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFamilySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step, so the parent only provides layout parameters and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_family_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFamilySelectBinding bind(@NonNull View rootView) {
    int id;
    // category_name is checked before iv_checked, so if both are absent the error reports
    // category_name.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a root of another type throws
      // ClassCastException.
      return new ListItemFamilySelectBinding((RelativeLayout) rootView, categoryName, ivChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
