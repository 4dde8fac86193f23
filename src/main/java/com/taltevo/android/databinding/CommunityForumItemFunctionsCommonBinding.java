/*
 * Wraps the community_forum_item_functions_common layout: a LinearLayout root with four text
 * views, exposed as final fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up favourite, casts the root, then looks up the remaining three text views. It
 * returns the binding or throws NullPointerException naming the first missing id. rootView and
 * layoutFunction hold the same object.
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

public final class CommunityForumItemFunctionsCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView favourite;

  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final TextView tvPostBrowse;

  @NonNull
  public final TextView tvPostComment;

  @NonNull
  public final TextView tvPostLike;

  public CommunityForumItemFunctionsCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView favourite, @NonNull LinearLayout layoutFunction,
      @NonNull TextView tvPostBrowse, @NonNull TextView tvPostComment,
      @NonNull TextView tvPostLike) {
    this.rootView = rootView;
    this.favourite = favourite;
    this.layoutFunction = layoutFunction;
    this.tvPostBrowse = tvPostBrowse;
    this.tvPostComment = tvPostComment;
    this.tvPostLike = tvPostLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemFunctionsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemFunctionsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.community_forum_item_functions_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemFunctionsCommonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // favourite is checked before the root cast, so a layout missing it reports that id even if
      // its root is also the wrong type.
      id = R.id.favourite;
      TextView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      // layoutFunction is the root itself, not a child. A non-LinearLayout root raises
      // ClassCastException here, after favourite is found but before the other three lookups.
      LinearLayout layoutFunction = (LinearLayout) rootView;

      id = R.id.tv_post_browse;
      TextView tvPostBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvPostBrowse == null) {
        break missingId;
      }

      id = R.id.tv_post_comment;
      TextView tvPostComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPostComment == null) {
        break missingId;
      }

      id = R.id.tv_post_like;
      TextView tvPostLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLike == null) {
        break missingId;
      }

      // getRoot() and layoutFunction return the same view, since both are rootView cast to
      // LinearLayout.
      return new CommunityForumItemFunctionsCommonBinding((LinearLayout) rootView, favourite,
          layoutFunction, tvPostBrowse, tvPostComment, tvPostLike);
    }
    // The order is favourite, tv_post_browse, tv_post_comment, tv_post_like. A layout lacking
    // tv_post_comment and tv_post_like reports only ":id/tv_post_comment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
