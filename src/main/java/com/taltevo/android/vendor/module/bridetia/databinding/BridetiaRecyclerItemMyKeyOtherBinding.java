/*
 * Binds the my_key_other item layout: inflate builds the tree, and bind collects card,
 * tv_company_name, tv_door_name and tv_temp_auth from under the root, failing with the resource
 * name of the first one absent. The resulting object only holds these view references.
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
 * Binding for bridetia_recycler_item_my_key_other: the card, company name, door name and temp-auth
 * label. It has no nearby, top or space views.
 */
public final class BridetiaRecyclerItemMyKeyOtherBinding implements ViewBinding {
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

  /**
   * Stores the references without validation; bind is the path that ensures each one exists.
   */
  public BridetiaRecyclerItemMyKeyOtherBinding(@NonNull FrameLayout rootView,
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
  public static BridetiaRecyclerItemMyKeyOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no LayoutParams come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater only for LayoutParams; attachment is done separately so bind
    // gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.bridetia_recycler_item_my_key_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves the failing ID in place; the order decides
    // which ID is reported when several are missing.
    missingId: {
      id = R.id.card;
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

      // All four views were found; the root cast throws ClassCastException if the layout root is
      // not a FrameLayout.
      return new BridetiaRecyclerItemMyKeyOtherBinding((FrameLayout) rootView, card, tvCompanyName,
          tvDoorName, tvTempAuth);
    }
    // For example, if only tv_temp_auth is missing, the exception message names tv_temp_auth's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
