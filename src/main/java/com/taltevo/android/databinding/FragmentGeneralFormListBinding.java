/*
 * Wraps the fragment_general_form_list layout, whose root is itself a RecyclerView. bind therefore
 * does no child lookup and has no missing id to report.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class FragmentGeneralFormListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentGeneralFormListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the shorter overload's target, parent only shapes layout params; attaching happens
    // through the explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_general_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralFormListBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and rootView become the same object; a root of any other type throws
    // ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentGeneralFormListBinding((RecyclerView) rootView, recyclerView);
  }
}
