/*
 * Gives typed access to the item_workreport_table_list layout, a LinearLayout root holding a
 * NetworkImageView and one TextView. inflate builds the tree, and bind looks up the two children
 * in order, returning a binding over both or throwing for the first missing one.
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
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ItemWorkreportTableListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView nivIcon;

  @NonNull
  public final TextView tvWorkreportTableListName;

  public ItemWorkreportTableListBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView nivIcon, @NonNull TextView tvWorkreportTableListName) {
    this.rootView = rootView;
    this.nivIcon = nivIcon;
    this.tvWorkreportTableListName = tvWorkreportTableListName;
  }

  @NonNull
  public static ItemWorkreportTableListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup: with nivIcon absent the TextView is never searched,
    // and the message names niv_icon.
    missingId: {
      id = R.id.niv_icon;
      NetworkImageView nivIcon = ViewBindings.findChildViewById(rootView, id);
      if (nivIcon == null) {
        break missingId;
      }

      id = R.id.tv_workreport_table_list_name;
      TextView tvWorkreportTableListName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreportTableListName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ItemWorkreportTableListBinding((LinearLayout) rootView, nivIcon,
          tvWorkreportTableListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWorkreportTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkreportTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because attachToRoot is false; attaching, when asked,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_workreport_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a throw leaves the root attached.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
