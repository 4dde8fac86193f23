/*
 * Turns the layout_repari_item layout into typed fields. Both inflate overloads build the view
 * tree and hand it to bind. bind finds the three TextView children by id and passes them, with the
 * LinearLayout root, to the constructor. bind either returns a binding with every field filled or
 * throws an exception that names the first view it could not find.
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

public final class LayoutRepariItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRepairItems;

  @NonNull
  public final TextView tvRepairNum;

  @NonNull
  public final TextView tvRepairPrice;

  /**
   * Stores the views exactly as given. bind is the step that checks each one was found, so code
   * that calls this constructor directly must supply real views itself.
   */
  public LayoutRepariItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRepairItems,
      @NonNull TextView tvRepairNum, @NonNull TextView tvRepairPrice) {
    this.rootView = rootView;
    this.tvRepairItems = tvRepairItems;
    this.tvRepairNum = tvRepairNum;
    this.tvRepairPrice = tvRepairPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepariItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree without a parent. The root then gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepariItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false flag
    // keeps the root detached, so the addView below is the only attach step. This means
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_repari_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepariItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The views are checked in the order items, num, price. If both num and price are missing,
      // the exception names tv_repair_num.
      id = R.id.tv_repair_items;
      TextView tvRepairItems = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairItems == null) {
        break missingId;
      }

      id = R.id.tv_repair_num;
      TextView tvRepairNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairNum == null) {
        break missingId;
      }

      id = R.id.tv_repair_price;
      TextView tvRepairPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new LayoutRepariItemBinding((LinearLayout) rootView, tvRepairItems, tvRepairNum,
          tvRepairPrice);
    }
    // id still holds the lookup that failed. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
