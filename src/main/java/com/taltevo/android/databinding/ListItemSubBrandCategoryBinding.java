/*
 * Wraps a list-item layout whose root is a TextView, used both as rootView and as categoryName.
 * inflate creates the view from its layout resource and calls bind, which only checks for null and
 * casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class ListItemSubBrandCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView categoryName;

  public ListItemSubBrandCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_sub_brand_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubBrandCategoryBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, so no id lookup is made; the cast throws ClassCastException if
    // the view is not a TextView.
    TextView categoryName = (TextView) rootView;

    return new ListItemSubBrandCategoryBinding((TextView) rootView, categoryName);
  }
}
