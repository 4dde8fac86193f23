/*
 * Wraps one inflated copy of the bridetia_recycler_item_list layout, a RelativeLayout root with a
 * MaterialButton, three TextViews and a plain viewStatus view. inflate always leads into bind,
 * which looks up each child by ID in a fixed order. The instance is built only when every child is
 * present.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the bridetia_recycler_item_list layout. viewStatus is typed as a plain View, so
 * bind accepts any view type under that ID.
 */
public final class BridetiaRecyclerItemListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnActive;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewStatus;

  public BridetiaRecyclerItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnActive, @NonNull TextView tvMac, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvState = tvState;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_recycler_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_active;
      // The MaterialButton type is enforced by the cast on assignment. A plain Button under
      // btn_active would throw a ClassCastException rather than being reported as missing.
      MaterialButton btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_status;
      // Declared as View, so no cast can fail here. Any view class under view_status is accepted,
      // and only its absence stops binding.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // This return is reached only when all five lookups found a view. The root cast requires a
      // RelativeLayout.
      return new BridetiaRecyclerItemListBinding((RelativeLayout) rootView, btnActive, tvMac, tvName,
          tvState, viewStatus);
    }
    // The exception names only the first absent ID. For example, if both tv_mac and view_status
    // are missing, the message names tv_mac, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
