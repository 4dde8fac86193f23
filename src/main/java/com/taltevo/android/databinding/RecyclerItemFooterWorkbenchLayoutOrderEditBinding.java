/*
 * Wraps a list footer whose whole layout is a single TextView, so the binding exposes only its
 * root. Both inflate overloads end in bind, which does no child lookups and only checks and casts
 * the root.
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

public final class RecyclerItemFooterWorkbenchLayoutOrderEditBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public RecyclerItemFooterWorkbenchLayoutOrderEditBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFooterWorkbenchLayoutOrderEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFooterWorkbenchLayoutOrderEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true it is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_footer_workbench_layout_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFooterWorkbenchLayoutOrderEditBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently in
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new RecyclerItemFooterWorkbenchLayoutOrderEditBinding((TextView) rootView);
  }
}
