/*
 * Binds the item_workreport_choose_list layout: a RelativeLayout root with a CircleImageView icon,
 * an ImageView and a TextView name. It uses the same icon and name ids as
 * ItemWorkreportChooseAddBinding and adds iv_workreport_reciver_list_item_delete. inflate loads
 * the layout and calls bind, which finds the three children by id and builds the binding. If any
 * child is absent, bind throws instead.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ItemWorkreportChooseListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civWorkreportReciverChooseListItemIcon;

  @NonNull
  public final ImageView ivWorkreportReciverListItemDelete;

  @NonNull
  public final TextView tvWorkreportReciverListItemName;

  public ItemWorkreportChooseListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civWorkreportReciverChooseListItemIcon,
      @NonNull ImageView ivWorkreportReciverListItemDelete,
      @NonNull TextView tvWorkreportReciverListItemName) {
    this.rootView = rootView;
    this.civWorkreportReciverChooseListItemIcon = civWorkreportReciverChooseListItemIcon;
    this.ivWorkreportReciverListItemDelete = ivWorkreportReciverListItemDelete;
    this.tvWorkreportReciverListItemName = tvWorkreportReciverListItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkreportChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkreportChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the root's layout params without adding it. addView then
    // attaches the root, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_workreport_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkreportChooseListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go icon, delete image, name, and each break keeps id at the failing one. For
    // example, a layout that has the icon and name but lacks the delete image is reported as
    // missing iv_workreport_reciver_list_item_delete.
    missingId: {
      id = R.id.civ_workreport_reciver_choose_list_item_icon;
      CircleImageView civWorkreportReciverChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (civWorkreportReciverChooseListItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_workreport_reciver_list_item_delete;
      ImageView ivWorkreportReciverListItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkreportReciverListItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reciver_list_item_name;
      TextView tvWorkreportReciverListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReciverListItemName == null) {
        break missingId;
      }

      // All three children exist at this point. The root cast assumes a RelativeLayout and throws
      // a ClassCastException otherwise.
      return new ItemWorkreportChooseListBinding((RelativeLayout) rootView,
          civWorkreportReciverChooseListItemIcon, ivWorkreportReciverListItemDelete,
          tvWorkreportReciverListItemName);
    }
    // Maps the id of the first missing child to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
