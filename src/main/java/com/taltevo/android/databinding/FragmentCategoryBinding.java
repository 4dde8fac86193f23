/*
 * Binds the fragment_category layout, whose root is itself a ListView, so both fields refer to
 * that one view. bind performs no child lookups: it only checks the root for null and casts it.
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

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  public final ListView rootView;

  @NonNull
  public final ListView listCategories;

  public FragmentCategoryBinding(@NonNull ListView rootView, @NonNull ListView listCategories) {
    this.rootView = rootView;
    this.listCategories = listCategories;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. With attachToParent true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // @NonNull fields. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so listCategories and rootView are the same ListView. A root of
    // any other type throws ClassCastException.
    ListView listCategories = (ListView) rootView;

    return new FragmentCategoryBinding((ListView) rootView, listCategories);
  }
}
