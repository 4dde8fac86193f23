/*
 * Binds the item_reservation_address_filter layout: a LinearLayout root with a selection image, a
 * title text and a divider. The inflate methods create the views and pass the root to bind, which
 * resolves the three children by id and wraps the divider in its own binding before constructing
 * this object.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.databinding.DividerWithMarginXlC107Binding;
import com.taltevo.android.vendor.module.rental.R;

public final class ItemReservationAddressFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a DividerWithMarginXlC107Binding rather than a View, so code reaches the divider's
   * views through that binding.
   */
  @NonNull
  public final DividerWithMarginXlC107Binding vDivider;

  public ItemReservationAddressFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvTitle,
      @NonNull DividerWithMarginXlC107Binding vDivider) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationAddressFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationAddressFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach, so the returned view is the item
    // root; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_reservation_address_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationAddressFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      // The divider is wrapped only after its view is found, so
      // DividerWithMarginXlC107Binding.bind never receives null from here.
      DividerWithMarginXlC107Binding binding_vDivider = DividerWithMarginXlC107Binding.bind(vDivider);

      return new ItemReservationAddressFilterBinding((LinearLayout) rootView, ivSelected, tvTitle,
          binding_vDivider);
    }
    // Reached only after a break; id names the first of iv_selected, tv_title and v_divider that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
