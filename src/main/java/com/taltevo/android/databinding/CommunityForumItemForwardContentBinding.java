/*
 * Wraps the community_forum_item_forward_content layout: a LinearLayout root with a
 * RoundedNetworkImageView and three text views, exposed as final fields. The inflate overloads
 * inflate the layout and hand its root to bind. bind casts the root and then looks up the four
 * children in order. If all are found it returns the binding; otherwise it throws
 * NullPointerException naming the missing id. layoutForward and rootView refer to one and the same
 * view.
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
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class CommunityForumItemForwardContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutForward;

  @NonNull
  public final RoundedNetworkImageView nivForwardPic;

  @NonNull
  public final TextView tvForwardContent;

  @NonNull
  public final TextView tvForwardTitle;

  @NonNull
  public final TextView tvForwardType;

  public CommunityForumItemForwardContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutForward, @NonNull RoundedNetworkImageView nivForwardPic,
      @NonNull TextView tvForwardContent, @NonNull TextView tvForwardTitle,
      @NonNull TextView tvForwardType) {
    this.rootView = rootView;
    this.layoutForward = layoutForward;
    this.nivForwardPic = nivForwardPic;
    this.tvForwardContent = tvForwardContent;
    this.tvForwardTitle = tvForwardTitle;
    this.tvForwardType = tvForwardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemForwardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so the caller controls where, and with what layout
    // params, it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemForwardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params during inflation but is not attached to. The
    // addView branch below needs parent to be non-null.
    View root = inflater.inflate(R.layout.community_forum_item_forward_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemForwardContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // layoutForward is the root view itself, so it is cast instead of searched for. Because this
      // cast runs first, a non-LinearLayout root fails before any child lookup.
      LinearLayout layoutForward = (LinearLayout) rootView;

      // The result is typed as RoundedNetworkImageView, so a view with this id but another class
      // fails on the assignment cast rather than being reported as missing.
      id = R.id.niv_forward_pic;
      RoundedNetworkImageView nivForwardPic = ViewBindings.findChildViewById(rootView, id);
      if (nivForwardPic == null) {
        break missingId;
      }

      id = R.id.tv_forward_content;
      TextView tvForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardContent == null) {
        break missingId;
      }

      id = R.id.tv_forward_title;
      TextView tvForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_forward_type;
      TextView tvForwardType = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardType == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so getRoot() and layoutForward both return
      // the same LinearLayout.
      return new CommunityForumItemForwardContentBinding((LinearLayout) rootView, layoutForward,
          nivForwardPic, tvForwardContent, tvForwardTitle, tvForwardType);
    }
    // id holds the last id tried. For example, if tv_forward_title is missing, the message ends in
    // ":id/tv_forward_title" and tv_forward_type is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
