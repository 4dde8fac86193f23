/*
 * Binds the post_item_picture layout, a LinearLayout with a content TextView, a NestedRecyclerView
 * and a key-name TextView. bind looks up content, recycler_view and tv_keyname in that order
 * beneath the root, and throws a NullPointerException naming the first one missing. inflate
 * creates the tree and passes its root to bind, and the binding then exposes each view through a
 * final field.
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

public final class PostItemPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView tvKeyname;

  public PostItemPictureBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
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
  public static PostItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never left to the inflater. When attachToParent is true the root is added below,
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.post_item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemPictureBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a failure reports the missing one
    int id;
    // Example: with only recycler_view missing, content passes, id becomes recycler_view, and the
    // break skips tv_keyname.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The found view is assigned to a NestedRecyclerView variable, so a different view type
      // under this id throws ClassCastException.
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_keyname;
      TextView tvKeyname = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyname == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new PostItemPictureBinding((LinearLayout) rootView, content, recyclerView, tvKeyname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
