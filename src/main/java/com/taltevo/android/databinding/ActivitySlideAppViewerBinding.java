/*
 * Wraps a layout whose root is itself a RecyclerView, so bind does no child lookups. It casts the
 * root and stores that one object in both fields.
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

public final class ActivitySlideAppViewerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final RecyclerView recyclerview;

  public ActivitySlideAppViewerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideAppViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideAppViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_slide_app_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideAppViewerBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no lookup runs that would fail first. Casting null
    // succeeds in Java, so without it a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RecyclerView throws ClassCastException here.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new ActivitySlideAppViewerBinding((RecyclerView) rootView, recyclerview);
  }
}
