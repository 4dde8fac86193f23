/*
 * Binds the post_item_imgs_rv layout, whose root view is the NestedRecyclerView itself. bind
 * checks the root for null, casts it, and stores that one view as both rootView and recyclerView.
 * inflate delegates to bind after inflating.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

import java.util.Objects;

public final class PostItemImgsRvBinding implements ViewBinding {
  @NonNull
  public final NestedRecyclerView rootView;

  @NonNull
  public final NestedRecyclerView recyclerView;

  public PostItemImgsRvBinding(@NonNull NestedRecyclerView rootView,
      @NonNull NestedRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemImgsRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemImgsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent below,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.post_item_imgs_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemImgsRvBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No id lookup is needed since the root is the list. A root of another type throws
    // ClassCastException here.
    NestedRecyclerView recyclerView = (NestedRecyclerView) rootView;

    // Both fields hold the same NestedRecyclerView.
    return new PostItemImgsRvBinding((NestedRecyclerView) rootView, recyclerView);
  }
}
