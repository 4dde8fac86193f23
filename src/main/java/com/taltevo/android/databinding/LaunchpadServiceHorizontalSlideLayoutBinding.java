/*
 * Binds the launchpad_service_horizontal_slide_layout layout, whose root view is itself a
 * RecyclerView. bind exposes that single view twice, as rootView and as recyclerView, and the
 * inflate overloads build the layout and end in bind.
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

public final class LaunchpadServiceHorizontalSlideLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public LaunchpadServiceHorizontalSlideLayoutBinding(@NonNull RecyclerView rootView,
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
  public static LaunchpadServiceHorizontalSlideLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the list has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadServiceHorizontalSlideLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below when the flag is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.launchpad_service_horizontal_slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadServiceHorizontalSlideLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check stops a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the RecyclerView itself, so no child lookup runs and recyclerView and rootView
    // refer to the same object; a root of another type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LaunchpadServiceHorizontalSlideLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
