/*
 * Wraps the my_key_near item layout as a FrameLayout root, a MaterialCardView card and four
 * TextViews. The inflate overloads create the tree and pass it to bind, which checks card,
 * tv_company_name, tv_door_name, tv_nearby and tv_temp_auth in that order and throws on the first
 * one missing, so a returned binding never has a null field.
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
 * Binding for bridetia_recycler_item_my_key_near. Unlike the plain my_key item, the card is a
 * MaterialCardView and there is a tvNearby view instead of space and tvTop.
 */
public final class BridetiaRecyclerItemMyKeyNearBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDoorName;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvTempAuth;

  public BridetiaRecyclerItemMyKeyNearBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDoorName, @NonNull TextView tvNearby, @NonNull TextView tvTempAuth) {
    this.rootView = rootView;
    this.card = card;
    this.tvCompanyName = tvCompanyName;
    this.tvDoorName = tvDoorName;
    this.tvNearby = tvNearby;
    this.tvTempAuth = tvTempAuth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value the item root; addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bridetia_recycler_item_my_key_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyNearBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; the break exits with it still set for the error message.
    int id;
    missingId: {
      id = R.id.card;
      // The lookup skips rootView itself, so an ID placed on the root FrameLayout is reported as
      // missing.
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

      id = R.id.tv_nearby;
      TextView tvNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvNearby == null) {
        break missingId;
      }

      id = R.id.tv_temp_auth;
      TextView tvTempAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAuth == null) {
        break missingId;
      }

      // The constructor does no checks of its own, so bind is what guarantees the non-null fields.
      return new BridetiaRecyclerItemMyKeyNearBinding((FrameLayout) rootView, card, tvCompanyName,
          tvDoorName, tvNearby, tvTempAuth);
    }
    // getResourceName turns the numeric ID into package:id/name form; an ID unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
