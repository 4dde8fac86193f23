/*
 * Binds the item_workmate_person_add layout: a RelativeLayout root with an AspectRatioImageView
 * icon and a TextView name. inflate loads the layout and delegates to bind. bind finds both
 * children by id and passes them to the constructor, which only stores them. If either child is
 * absent, bind throws a NullPointerException naming it.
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
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioImageView;

public final class ItemWorkmatePersonAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView civContactChooseListItemIcon;

  @NonNull
  public final TextView tvContactListItemName;

  public ItemWorkmatePersonAddBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView civContactChooseListItemIcon,
      @NonNull TextView tvContactListItemName) {
    this.rootView = rootView;
    this.civContactChooseListItemIcon = civContactChooseListItemIcon;
    this.tvContactListItemName = tvContactListItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkmatePersonAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkmatePersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the root is added only when asked. A
    // null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_workmate_person_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkmatePersonAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The icon is checked before the name. If both are missing, the message names
    // civ_contact_choose_list_item_icon, because id still holds it at the first break.
    missingId: {
      id = R.id.civ_contact_choose_list_item_icon;
      AspectRatioImageView civContactChooseListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (civContactChooseListItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_contact_list_item_name;
      TextView tvContactListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactListItemName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemWorkmatePersonAddBinding((RelativeLayout) rootView,
          civContactChooseListItemIcon, tvContactListItemName);
    }
    // Reports the id left in id by the failing lookup, as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
