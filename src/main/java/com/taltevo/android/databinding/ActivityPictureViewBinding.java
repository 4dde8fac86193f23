/*
 * Binds the views of the activity_picture_view layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate variant builds the view tree and hands its root to
 * bind. bind looks up content, recycler_view and tv_keyname in that order and builds the binding
 * only when all three exist; otherwise it throws, naming the first missing ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;

public final class ActivityPictureViewBinding implements ViewBinding {
  /**
   * The same view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView tvKeyname;

  public ActivityPictureViewBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull NestedRecyclerView recyclerView, @NonNull TextView tvKeyname) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.tvKeyname = tvKeyname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the view; attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id and breaks out, so only the first missing view is
    // reported. For example, if content is found but recycler_view is not, the message names
    // recycler_view and tv_keyname is never searched.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_keyname;
      TextView tvKeyname = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyname == null) {
        break missingId;
      }

      return new ActivityPictureViewBinding((LinearLayout) rootView, content, recyclerView,
          tvKeyname);
    }
    // getResourceName gives the full package:type/entry name, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
