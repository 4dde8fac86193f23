/*
 * Binds the address selection item layout, whose root is a ShadowLayout holding a
 * NestedRecyclerView and two text views for address and company. inflate builds the tree from
 * R.layout.item_select_address and passes the root to bind. bind finds the three children by id
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.vendor.module.hotline.R;
import com.lihang.ShadowLayout;

public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final NestedRecyclerView rvItemSelectAddress;

  @NonNull
  public final TextView tvItemSelectAddress;

  @NonNull
  public final TextView tvItemSelectCompany;

  public ItemSelectAddressBinding(@NonNull ShadowLayout rootView,
      @NonNull NestedRecyclerView rvItemSelectAddress, @NonNull TextView tvItemSelectAddress,
      @NonNull TextView tvItemSelectCompany) {
    this.rootView = rootView;
    this.rvItemSelectAddress = rvItemSelectAddress;
    this.tvItemSelectAddress = tvItemSelectAddress;
    this.tvItemSelectCompany = tvItemSelectCompany;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    // Written before each search so that after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rv_item_select_address;
      NestedRecyclerView rvItemSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_select_address;
      TextView tvItemSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_select_company;
      TextView tvItemSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectCompany == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout only here, after all lookups succeed, so a wrong root
      // type surfaces as ClassCastException only when every child was found.
      return new ItemSelectAddressBinding((ShadowLayout) rootView, rvItemSelectAddress,
          tvItemSelectAddress, tvItemSelectCompany);
    }
    // Reached only through a break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
