/*
 * Holds references to the list_item_enterprise layout's views: a RelativeLayout root with address
 * and name text views, a plain divider view and a NetworkImageView logo. inflate builds the tree
 * and delegates to bind, which finds the four children by ID in the order address, divider, logo,
 * name. A missing child stops the search and raises a NullPointerException naming it, so no
 * binding is returned with a null field.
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
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ListItemEnterpriseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Here divider is a plain View, not a DividerBinding as in ListItemContactSelectBinding, so
   * callers get the view itself with no nested binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NetworkImageView logo;

  @NonNull
  public final TextView name;

  public ListItemEnterpriseBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull View divider, @NonNull NetworkImageView logo, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.divider = divider;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the next step so the parent only provides layout parameters;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The divider is taken as a plain View without wrapping, so any view type carrying this ID
      // satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logo;
      NetworkImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ListItemEnterpriseBinding((RelativeLayout) rootView, address, divider, logo, name);
    }
    // Example: if address, divider and logo resolve but name does not, id is R.id.name and the
    // message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
