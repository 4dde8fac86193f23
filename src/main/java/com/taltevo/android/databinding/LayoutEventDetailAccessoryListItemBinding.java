/*
 * Binds one row of the layout_event_detail_accessory_list_item layout, exposing a divider, two
 * images and a text under a RelativeLayout root. inflate creates the row, optionally attaches it
 * to parent, and passes it to bind, which must find all four children by id or throw. The root is
 * held only in rootView; each of the other four fields is a child found by id.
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

public final class LayoutEventDetailAccessoryListItemBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View accessoryListDivider;

  @NonNull
  public final ImageView accessoryListItemIconIv;

  @NonNull
  public final ImageView accessoryListItemIv;

  @NonNull
  public final TextView accessoryListItemTv;

  public LayoutEventDetailAccessoryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View accessoryListDivider, @NonNull ImageView accessoryListItemIconIv,
      @NonNull ImageView accessoryListItemIv, @NonNull TextView accessoryListItemTv) {
    this.rootView = rootView;
    this.accessoryListDivider = accessoryListDivider;
    this.accessoryListItemIconIv = accessoryListItemIconIv;
    this.accessoryListItemIv = accessoryListItemIv;
    this.accessoryListItemTv = accessoryListItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventDetailAccessoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventDetailAccessoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The row is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_event_detail_accessory_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventDetailAccessoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order: divider, icon image, image, text. The first null breaks out with
    // id left on that view, so later views are not checked.
    missingId: {
      id = R.id.accessory_list_divider;
      // Typed as plain View, so any view class under this id is accepted, while the three later
      // lookups expect ImageView or TextView.
      View accessoryListDivider = ViewBindings.findChildViewById(rootView, id);
      if (accessoryListDivider == null) {
        break missingId;
      }

      id = R.id.accessory_list_item_icon_iv;
      ImageView accessoryListItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (accessoryListItemIconIv == null) {
        break missingId;
      }

      id = R.id.accessory_list_item_iv;
      ImageView accessoryListItemIv = ViewBindings.findChildViewById(rootView, id);
      if (accessoryListItemIv == null) {
        break missingId;
      }

      id = R.id.accessory_list_item_tv;
      TextView accessoryListItemTv = ViewBindings.findChildViewById(rootView, id);
      if (accessoryListItemTv == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root. A different root class throws
      // ClassCastException here, after all children were found.
      return new LayoutEventDetailAccessoryListItemBinding((RelativeLayout) rootView,
          accessoryListDivider, accessoryListItemIconIv, accessoryListItemIv, accessoryListItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
