/*
 * Gives typed access to the my_key_top item layout: a FrameLayout root plus card, company name,
 * door name and temp-auth views. Callers either inflate or pass an existing tree to bind, which
 * resolves the four IDs in order and throws NullPointerException with the first unresolved ID's
 * name, so no field of a returned binding is null.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for bridetia_recycler_item_my_key_top. The fields match the other variant, but this one
 * inflates its own layout, whose views must have the same IDs.
 */
public final class BridetiaRecyclerItemMyKeyTopBinding implements ViewBinding {
  /**
   * Narrowed from the View given to bind; getRoot returns this exact object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDoorName;

  @NonNull
  public final TextView tvTempAuth;

  public BridetiaRecyclerItemMyKeyTopBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDoorName, @NonNull TextView tvTempAuth) {
    this.rootView = rootView;
    this.card = card;
    this.tvCompanyName = tvCompanyName;
    this.tvDoorName = tvDoorName;
    this.tvTempAuth = tvTempAuth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bridetia_recycler_item_my_key_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyTopBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out to the throw, and a full set returns from inside the
    // block.
    missingId: {
      id = R.id.card;
      // The generic return is cast to MaterialCardView at assignment, so a card of another view
      // type throws ClassCastException.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_door_name;
      TextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorName == null) {
        break missingId;
      }

      id = R.id.tv_temp_auth;
      TextView tvTempAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAuth == null) {
        break missingId;
      }

      return new BridetiaRecyclerItemMyKeyTopBinding((FrameLayout) rootView, card, tvCompanyName,
          tvDoorName, tvTempAuth);
    }
    // id still holds the ID whose lookup returned null, e.g. R.id.tv_door_name when the company
    // name was found but the door name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
