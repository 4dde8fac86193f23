/*
 * Binds the my_key_top_near item layout into a FrameLayout root and seven children. inflate
 * creates the tree without attaching during inflation and hands it to bind, which resolves card,
 * space, tv_company_name, tv_door_name, tv_nearby, tv_temp_auth and tv_top in that order and
 * builds the binding only if all are present. A missing view ends in a NullPointerException naming
 * it, so a returned instance has every field set.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for bridetia_recycler_item_my_key_top_near, which has the largest set of views: the card,
 * space, company and door names, nearby, temp-auth and top labels. All seven are required.
 */
public final class BridetiaRecyclerItemMyKeyTopNearBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDoorName;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvTempAuth;

  @NonNull
  public final TextView tvTop;

  /**
   * Assigns references only; the annotations are not checked at runtime, so direct callers must
   * pass real views.
   */
  public BridetiaRecyclerItemMyKeyTopNearBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView card, @NonNull Space space, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDoorName, @NonNull TextView tvNearby, @NonNull TextView tvTempAuth,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.card = card;
    this.space = space;
    this.tvCompanyName = tvCompanyName;
    this.tvDoorName = tvDoorName;
    this.tvNearby = tvNearby;
    this.tvTempAuth = tvTempAuth;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyTopNearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyTopNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the returned view is the item root that bind expects; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bridetia_recycler_item_my_key_top_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyTopNearBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the missing view's ID for the message.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.space;
      // The search descends through children only; the root itself is never matched.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      // tv_top is checked last, so it is reported only when the six earlier views all exist.
      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException even with
      // all children found.
      return new BridetiaRecyclerItemMyKeyTopNearBinding((FrameLayout) rootView, card, space,
          tvCompanyName, tvDoorName, tvNearby, tvTempAuth, tvTop);
    }
    // Example: a layout lacking both tv_nearby and tv_top reports tv_nearby, because its lookup
    // comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
