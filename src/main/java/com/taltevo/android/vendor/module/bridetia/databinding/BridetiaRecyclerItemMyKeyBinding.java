/*
 * Turns the my_key item layout into typed references: a root FrameLayout and six required
 * children. Both inflate overloads funnel into bind, which looks the IDs up in a fixed order and
 * either hands the found views to the constructor or throws, naming the first absent ID. A binding
 * keeps only these references, so each one belongs to a single inflated tree.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the child views of the bridetia_recycler_item_my_key layout, all looked up once in bind so
 * callers never search the tree again. Every field is required, so a layout without one of these
 * IDs fails in bind instead of leaving a null field.
 */
public final class BridetiaRecyclerItemMyKeyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDoorName;

  @NonNull
  public final TextView tvTempAuth;

  @NonNull
  public final TextView tvTop;

  public BridetiaRecyclerItemMyKeyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout card, @NonNull Space space, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDoorName, @NonNull TextView tvTempAuth, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.card = card;
    this.space = space;
    this.tvCompanyName = tvCompanyName;
    this.tvDoorName = tvDoorName;
    this.tvTempAuth = tvTempAuth;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the item root rather than the parent; parent
    // only supplies LayoutParams. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bridetia_recycler_item_my_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemMyKeyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.card;
      // findChildViewById searches only the root's descendants; a view of another type under this
      // ID fails the implicit cast with ClassCastException.
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.space;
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

      id = R.id.tv_temp_auth;
      TextView tvTempAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvTempAuth == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a FrameLayout still throws
      // ClassCastException here.
      return new BridetiaRecyclerItemMyKeyBinding((FrameLayout) rootView, card, space, tvCompanyName,
          tvDoorName, tvTempAuth, tvTop);
    }
    // Example: card and space are found but tv_company_name is absent, which leaves id at
    // R.id.tv_company_name, so the message ends with its package:id/tv_company_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
