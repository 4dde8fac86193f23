/*
 * Binds R.layout.fragment_sub_category, whose root is itself the ListView. There are no child
 * lookups and no missing-id path, and both fields hold that same view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class FragmentSubCategoryBinding implements ViewBinding {

  @NonNull
  public final ListView rootView;

  @NonNull
  public final ListView listSubCategories;

  public FragmentSubCategoryBinding(@NonNull ListView rootView,
      @NonNull ListView listSubCategories) {
    this.rootView = rootView;
    this.listSubCategories = listSubCategories;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubCategoryBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without this check, a null argument would
    // yield a binding whose annotated non-null fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so a root of any other type throws ClassCastException here.
    ListView listSubCategories = (ListView) rootView;

    return new FragmentSubCategoryBinding((ListView) rootView, listSubCategories);
  }
}
