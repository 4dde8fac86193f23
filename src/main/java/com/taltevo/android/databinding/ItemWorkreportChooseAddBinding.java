/*
 * Binds the item_workreport_choose_add layout: a RelativeLayout root with a CircleImageView icon
 * and a TextView name. The inflate overloads load the layout and delegate to bind. bind looks up
 * both children by id, stores them through the constructor, or throws at the first one that is
 * absent.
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
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ItemWorkreportChooseAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civWorkreportReciverChooseListItemIcon;

  @NonNull
  public final TextView tvWorkreportReciverListItemName;

  public ItemWorkreportChooseAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civWorkreportReciverChooseListItemIcon,
      @NonNull TextView tvWorkreportReciverListItemName) {
    this.rootView = rootView;
    this.civWorkreportReciverChooseListItemIcon = civWorkreportReciverChooseListItemIcon;
    this.tvWorkreportReciverListItemName = tvWorkreportReciverListItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkreportChooseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkreportChooseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it when requested. Because
    // addView is called on it, parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_workreport_choose_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkreportChooseAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The icon is checked first, then the name. A break leaves id pointing at whichever lookup
    // returned null.
    missingId: {
      id = R.id.civ_workreport_reciver_choose_list_item_icon;
      CircleImageView civWorkreportReciverChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (civWorkreportReciverChooseListItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_workreport_reciver_list_item_name;
      TextView tvWorkreportReciverListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportReciverListItemName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a RelativeLayout, or the cast
      // throws a ClassCastException.
      return new ItemWorkreportChooseAddBinding((RelativeLayout) rootView,
          civWorkreportReciverChooseListItemIcon, tvWorkreportReciverListItemName);
    }
    // Turns the failing id into its resource name, so the error reads as a layout id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
