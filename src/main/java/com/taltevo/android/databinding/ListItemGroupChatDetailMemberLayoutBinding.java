/*
 * Binds a group-chat member cell: a LinearLayout root holding an avatar ImageView and a name
 * TextView. Callers either inflate a fresh tree or pass an existing one to bind. Either way, bind
 * checks both children and throws a NullPointerException naming the first missing id, so a
 * returned binding always has both fields set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemGroupChatDetailMemberLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  public ListItemGroupChatDetailMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupChatDetailMemberLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload yields a detached root with no parent-derived LayoutParams. It suits cases
    // where the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupChatDetailMemberLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is supplied. This keeps the return value the layout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.list_item_group_chat_detail_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupChatDetailMemberLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // If iv_avatar is missing, the block exits at once with id equal to R.id.iv_avatar, and
      // tv_name is never searched.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both lookups succeeded here. The holder keeps references to the same view objects that
      // live in the tree.
      return new ListItemGroupChatDetailMemberLayoutBinding((LinearLayout) rootView, ivAvatar,
          tvName);
    }
    // The thrown message uses the full resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
