/*
 * Binds community_forum_item_link, a ConstraintLayout holding a poster image, a delete icon and a
 * title text. inflate inflates and passes the view to bind. bind looks up each child by id and, if
 * one is absent, throws with that id's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class CommunityForumItemLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLinkPoster;

  @NonNull
  public final ImageView ivLinkDelete;

  @NonNull
  public final ConstraintLayout layoutLink;

  @NonNull
  public final TextView tvLinkTitle;

  public CommunityForumItemLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLinkPoster, @NonNull ImageView ivLinkDelete,
      @NonNull ConstraintLayout layoutLink, @NonNull TextView tvLinkTitle) {
    this.rootView = rootView;
    this.imgLinkPoster = imgLinkPoster;
    this.ivLinkDelete = ivLinkDelete;
    this.layoutLink = layoutLink;
    this.tvLinkTitle = tvLinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_forum_item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemLinkBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the labeled block leaves it holding the
    // first view not found. For example, a layout lacking tv_link_title reports that name after
    // both images were found.
    int id;
    missingId: {
      id = R.id.img_link_poster;
      // findChildViewById searches below rootView, so these ids must belong to descendants and not
      // to the root itself.
      ImageView imgLinkPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkPoster == null) {
        break missingId;
      }

      id = R.id.iv_link_delete;
      ImageView ivLinkDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkDelete == null) {
        break missingId;
      }

      // layoutLink is the root cast to ConstraintLayout, so it needs no lookup and leaves id
      // untouched.
      ConstraintLayout layoutLink = (ConstraintLayout) rootView;

      id = R.id.tv_link_title;
      TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      return new CommunityForumItemLinkBinding((ConstraintLayout) rootView, imgLinkPoster,
          ivLinkDelete, layoutLink, tvLinkTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
