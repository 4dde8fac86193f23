/*
 * Gives typed access to a list-item layout with a RelativeLayout root holding an address TextView,
 * a logo NetworkImageView and a name TextView. A binding comes from inflate, which inflates the
 * layout resource and calls bind, or from bind on an existing view. bind looks up all three
 * children by id and returns a binding only if every one is found, otherwise it throws.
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

public final class ListItemSettledEnterpriseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final NetworkImageView logo;

  @NonNull
  public final TextView name;

  public ListItemSettledEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull NetworkImageView logo, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettledEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettledEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_settled_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettledEnterpriseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run address, logo, name, and id is updated before each so a break leaves it
      // holding the failing one; if logo and name are both absent, the error names logo.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.logo;
      // The result is assigned to a NetworkImageView variable, so a view with this id of another
      // type fails with ClassCastException instead of the missing-view error.
      NetworkImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ListItemSettledEnterpriseBinding((RelativeLayout) rootView, address, logo, name);
    }
    // Reached only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
