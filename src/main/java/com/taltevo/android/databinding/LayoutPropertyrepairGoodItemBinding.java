/*
 * Wraps an inflated layout_propertyrepair_good_item tree in an object holding its LinearLayout
 * root and typed references to eleven child views. Both inflate overloads inflate the layout and
 * pass the root to bind; bind can also be called directly on a root inflated elsewhere. bind looks
 * up each child in a fixed order and builds the binding only once every lookup has succeeded, so a
 * returned binding never holds a missing view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutPropertyrepairGoodItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteFormTv;

  @NonNull
  public final RelativeLayout formTitleContainer;

  @NonNull
  public final TextView formTitleTv;

  @NonNull
  public final RelativeLayout itemCountContainer;

  @NonNull
  public final EditText itemCountEt;

  @NonNull
  public final LinearLayout itemNameContainer;

  @NonNull
  public final EditText itemNameEt;

  @NonNull
  public final RelativeLayout itemPriceContainer;

  @NonNull
  public final EditText itemPriceEt;

  @NonNull
  public final RelativeLayout totalCostContainer;

  @NonNull
  public final TextView totalCostTv;

  public LayoutPropertyrepairGoodItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteFormTv, @NonNull RelativeLayout formTitleContainer,
      @NonNull TextView formTitleTv, @NonNull RelativeLayout itemCountContainer,
      @NonNull EditText itemCountEt, @NonNull LinearLayout itemNameContainer,
      @NonNull EditText itemNameEt, @NonNull RelativeLayout itemPriceContainer,
      @NonNull EditText itemPriceEt, @NonNull RelativeLayout totalCostContainer,
      @NonNull TextView totalCostTv) {
    this.rootView = rootView;
    this.deleteFormTv = deleteFormTv;
    this.formTitleContainer = formTitleContainer;
    this.formTitleTv = formTitleTv;
    this.itemCountContainer = itemCountContainer;
    this.itemCountEt = itemCountEt;
    this.itemNameContainer = itemNameContainer;
    this.itemNameEt = itemNameEt;
    this.itemPriceContainer = itemPriceContainer;
    this.itemPriceEt = itemPriceEt;
    this.totalCostContainer = totalCostContainer;
    this.totalCostTv = totalCostTv;
  }

  /**
   * Returns LinearLayout instead of ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyrepairGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout parameters are not resolved against any
    // container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyrepairGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it; false
    // keeps the inflater from adding the view, which the addView below does instead.
    View root = inflater.inflate(R.layout.layout_propertyrepair_good_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here; the view is
      // attached before bind runs, so a bind failure leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyrepairGoodItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // id is set before every lookup, so a break leaves it holding the id that failed; lookups go
    // in alphabetical order of id name and only the first miss is reported, e.g. with both
    // item_name_et and total_cost_tv absent the message names item_name_et.
    missingId: {
      id = R.id.delete_form_tv;
      // The lookup casts to the declared type, so a view that has this id but belongs to another
      // class raises ClassCastException instead of the missing-view error.
      TextView deleteFormTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteFormTv == null) {
        break missingId;
      }

      id = R.id.form_title_container;
      RelativeLayout formTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (formTitleContainer == null) {
        break missingId;
      }

      id = R.id.form_title_tv;
      TextView formTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (formTitleTv == null) {
        break missingId;
      }

      id = R.id.item_count_container;
      RelativeLayout itemCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCountContainer == null) {
        break missingId;
      }

      id = R.id.item_count_et;
      EditText itemCountEt = ViewBindings.findChildViewById(rootView, id);
      if (itemCountEt == null) {
        break missingId;
      }

      id = R.id.item_name_container;
      LinearLayout itemNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemNameContainer == null) {
        break missingId;
      }

      id = R.id.item_name_et;
      EditText itemNameEt = ViewBindings.findChildViewById(rootView, id);
      if (itemNameEt == null) {
        break missingId;
      }

      id = R.id.item_price_container;
      RelativeLayout itemPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceContainer == null) {
        break missingId;
      }

      id = R.id.item_price_et;
      EditText itemPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceEt == null) {
        break missingId;
      }

      id = R.id.total_cost_container;
      RelativeLayout totalCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalCostContainer == null) {
        break missingId;
      }

      id = R.id.total_cost_tv;
      TextView totalCostTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCostTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new LayoutPropertyrepairGoodItemBinding((LinearLayout) rootView, deleteFormTv,
          formTitleContainer, formTitleTv, itemCountContainer, itemCountEt, itemNameContainer,
          itemNameEt, itemPriceContainer, itemPriceEt, totalCostContainer, totalCostTv);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like id/total_cost_tv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
