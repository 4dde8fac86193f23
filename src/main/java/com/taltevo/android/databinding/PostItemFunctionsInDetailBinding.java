/*
 * Binds the post_item_functions_in_detail layout, a RelativeLayout holding four TextViews, to
 * typed fields. Both inflate overloads end in bind. bind looks each child up by id in a fixed
 * order, then either builds the binding or throws an exception naming the first id it failed to
 * find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class PostItemFunctionsInDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvPostBrowse;

  @NonNull
  public final TextView tvPostDelete;

  @NonNull
  public final TextView tvPostLike;

  @NonNull
  public final TextView tvTag;

  public PostItemFunctionsInDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPostBrowse, @NonNull TextView tvPostDelete, @NonNull TextView tvPostLike,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvPostBrowse = tvPostBrowse;
    this.tvPostDelete = tvPostDelete;
    this.tvPostLike = tvPostLike;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemFunctionsInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemFunctionsInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and passes parent only so the root's layout params fit it.
    // Attaching is done by hand below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.post_item_functions_in_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemFunctionsInDetailBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, so a failure reports the missing one
    int id;
    // If several views are absent, the first one in this order (browse, delete, like, tag) is the
    // one reported, because each break skips the later lookups.
    missingId: {
      id = R.id.tv_post_browse;
      TextView tvPostBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvPostBrowse == null) {
        break missingId;
      }

      id = R.id.tv_post_delete;
      TextView tvPostDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDelete == null) {
        break missingId;
      }

      id = R.id.tv_post_like;
      TextView tvPostLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLike == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new PostItemFunctionsInDetailBinding((RelativeLayout) rootView, tvPostBrowse,
          tvPostDelete, tvPostLike, tvTag);
    }
    // Example: if only tv_post_delete is absent, id still holds R.id.tv_post_delete, so the
    // message ends with that id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
