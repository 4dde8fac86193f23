/*
 * Holds typed references to the views of the item_select_address_two layout: a RelativeLayout root
 * with a tick image, a text view and a divider view. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and end in bind. A caller with an already inflated
 * root can call bind directly. bind looks up each child by id in a fixed order and throws as soon
 * as one is missing, so no field is null once an instance exists.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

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

import com.taltevo.android.vendor.module.hotline.R;

public final class ItemSelectAddressTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemSelectTick;

  @NonNull
  public final TextView tvItemSelectCompany;

  @NonNull
  public final View viewItemSelectDivider;

  public ItemSelectAddressTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemSelectTick, @NonNull TextView tvItemSelectCompany,
      @NonNull View viewItemSelectDivider) {
    this.rootView = rootView;
    this.ivItemSelectTick = ivItemSelectTick;
    this.tvItemSelectCompany = tvItemSelectCompany;
    this.viewItemSelectDivider = viewItemSelectDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards. Passing attachToParent
    // true therefore needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_select_address_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path below, with id still
    // holding the id of the view that was not found.
    missingId: {
      id = R.id.iv_item_select_tick;
      ImageView ivItemSelectTick = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelectTick == null) {
        break missingId;
      }

      id = R.id.tv_item_select_company;
      TextView tvItemSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectCompany == null) {
        break missingId;
      }

      id = R.id.view_item_select_divider;
      View viewItemSelectDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSelectDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemSelectAddressTwoBinding((RelativeLayout) rootView, ivItemSelectTick,
          tvItemSelectCompany, viewItemSelectDivider);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
