/*
 * Wraps the community_forum_item_empty layout: a RelativeLayout root with an ImageView, a
 * LinearLayout and a TextView, exposed as final fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks the three children in order and returns the binding.
 * Otherwise it throws NullPointerException carrying the resource name of the first child it could
 * not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class CommunityForumItemEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final TextView tvDesc;

  public CommunityForumItemEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layoutDesc, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.img = img;
    this.layoutDesc = layoutDesc;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, so it is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so attaching can be handled in the branch below. That branch
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.community_forum_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order is img, layout_desc, tv_desc. If several are absent, only the first one
      // in this order is reported.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child is found. A root of another type
      // raises ClassCastException at this point.
      return new CommunityForumItemEmptyBinding((RelativeLayout) rootView, img, layoutDesc,
          tvDesc);
    }
    // With layout_desc absent, for example, the loop breaks at the second check, id still holds
    // R.id.layout_desc, and the message ends in ":id/layout_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
