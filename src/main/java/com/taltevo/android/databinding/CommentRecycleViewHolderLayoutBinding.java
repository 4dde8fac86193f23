/*
 * Wraps an inflated comment_recycle_view_holder_layout whose root is the RecyclerView itself, so
 * rootView and recyclerView hold the same object. inflate creates the view and optionally attaches
 * it. bind checks for null and casts, with no child lookups.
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

public final class CommentRecycleViewHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public CommentRecycleViewHolderLayoutBinding(@NonNull RecyclerView rootView,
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
  public static CommentRecycleViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRecycleViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_recycle_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentRecycleViewHolderLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the list view, so a root of any other type throws ClassCastException
    // here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CommentRecycleViewHolderLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
