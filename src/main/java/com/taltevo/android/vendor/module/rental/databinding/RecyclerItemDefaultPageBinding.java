/*
 * Holds the views of the recycler_item_default_page layout, a cover image and four text views, so
 * callers can set them without searching by id. Both inflate overloads funnel into bind. bind
 * resolves the five children in a fixed order and returns a binding only when all are present.
 * getRoot returns the same LinearLayout that bind received.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.vendor.module.rental.R;

public final class RecyclerItemDefaultPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedNetworkImageView ivCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvSpec;

  public RecyclerItemDefaultPageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedNetworkImageView ivCover, @NonNull TextView tvAddress,
      @NonNull TextView tvPrice, @NonNull TextView tvResourceName, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvResourceName = tvResourceName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and the root
    // stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_default_page, parent, false);
    // When attachToParent is true the root is added to parent at once; the returned binding still
    // refers to that same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDefaultPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_cover, tv_address, tv_price, tv_resource_name, tv_spec, and the
    // first null one leaves the block. For example, if tv_price and tv_spec are both absent, id
    // holds R.id.tv_price at the break, so only tv_price is reported.
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById is generic, so its result is cast to RoundedNetworkImageView where it is
      // assigned; a view of another class under this id raises ClassCastException here rather than
      // a missing-view error.
      RoundedNetworkImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new RecyclerItemDefaultPageBinding((LinearLayout) rootView, ivCover, tvAddress,
          tvPrice, tvResourceName, tvSpec);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which becomes the
    // text of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
