/*
 * Binds the picture, selection image and name text of the item_oa_meeting_manager_list layout to
 * typed final fields, with a LinearLayout root. The inflate overloads build the tree and pass its
 * root to bind. bind resolves each child by id in a fixed order and throws at the first missing
 * one, so a returned binding always has every field set.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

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

import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.vendor.module.meeting.R;

public final class ItemOaMeetingManagerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPic;

  @NonNull
  public final ImageView ivChooseItem;

  @NonNull
  public final TextView tvName;

  public ItemOaMeetingManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPic, @NonNull ImageView ivChooseItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civPic = civPic;
    this.ivChooseItem = ivChooseItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaMeetingManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaMeetingManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is added manually below. A null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_oa_meeting_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaMeetingManagerListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order of lookups is civ_pic, iv_choose_item, tv_name. For example, if only tv_name is
    // absent, the first two succeed and id is R.id.tv_name when the block exits.
    missingId: {
      id = R.id.civ_pic;
      CircleImageView civPic = ViewBindings.findChildViewById(rootView, id);
      if (civPic == null) {
        break missingId;
      }

      id = R.id.iv_choose_item;
      ImageView ivChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when all three children exist. The root must be a LinearLayout, or
      // the cast throws a ClassCastException.
      return new ItemOaMeetingManagerListBinding((LinearLayout) rootView, civPic, ivChooseItem,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
