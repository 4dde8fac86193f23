/*
 * Binds the item_workmate_person_choose layout: a RelativeLayout root holding a
 * QMUIRadiusImageView icon, an ImageView, an AspectRatioLinearLayout and a TextView name. Each of
 * the four is found by id below the root. inflate loads the layout and passes its root to bind.
 * bind checks the four ids in order and either builds the binding or throws, naming the first view
 * it did not find.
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
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioLinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemWorkmatePersonChooseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView civContactChooseListItemIcon;

  @NonNull
  public final ImageView ivContactListItemDelete;

  @NonNull
  public final AspectRatioLinearLayout layoutContactChooseListItemIcon;

  @NonNull
  public final TextView tvContactListItemName;

  public ItemWorkmatePersonChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView civContactChooseListItemIcon,
      @NonNull ImageView ivContactListItemDelete,
      @NonNull AspectRatioLinearLayout layoutContactChooseListItemIcon,
      @NonNull TextView tvContactListItemName) {
    this.rootView = rootView;
    this.civContactChooseListItemIcon = civContactChooseListItemIcon;
    this.ivContactListItemDelete = ivContactListItemDelete;
    this.layoutContactChooseListItemIcon = layoutContactChooseListItemIcon;
    this.tvContactListItemName = tvContactListItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkmatePersonChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkmatePersonChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_workmate_person_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkmatePersonChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order icon, delete image, icon layout, name. Each break leaves id at the
    // failing lookup. For example, if only layout_contact_choose_list_item_icon is missing, the
    // first two lookups pass, id becomes that layout's id, and that is the name reported.
    missingId: {
      id = R.id.civ_contact_choose_list_item_icon;
      // The icon id matches the one used in ItemWorkmatePersonAddBinding, but here the found view
      // must be a QMUIRadiusImageView instead of an AspectRatioImageView.
      QMUIRadiusImageView civContactChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (civContactChooseListItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_contact_list_item_delete;
      ImageView ivContactListItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivContactListItemDelete == null) {
        break missingId;
      }

      id = R.id.layout_contact_choose_list_item_icon;
      AspectRatioLinearLayout layoutContactChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactChooseListItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_contact_list_item_name;
      TextView tvContactListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactListItemName == null) {
        break missingId;
      }

      // Built only after all four children are found. The root is cast to RelativeLayout without a
      // type check.
      return new ItemWorkmatePersonChooseBinding((RelativeLayout) rootView,
          civContactChooseListItemIcon, ivContactListItemDelete, layoutContactChooseListItemIcon,
          tvContactListItemName);
    }
    // Looks up the resource name of the id that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
