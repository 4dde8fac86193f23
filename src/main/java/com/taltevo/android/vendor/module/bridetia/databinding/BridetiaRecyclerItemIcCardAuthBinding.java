/*
 * Wraps one inflated copy of the bridetia_recycler_item_ic_card_auth layout, a LinearLayout root
 * with a nested doorContainer LinearLayout and four TextViews. Both inflate overloads end in bind,
 * which looks up the five children by ID before calling the constructor. A caller can fill
 * doorContainer with further views, since it is exposed as a ViewGroup.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the views of the bridetia_recycler_item_ic_card_auth layout. doorContainer is a LinearLayout
 * of its own, separate from the root.
 */
public final class BridetiaRecyclerItemIcCardAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout doorContainer;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  public BridetiaRecyclerItemIcCardAuthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doorContainer, @NonNull TextView tvCompany, @NonNull TextView tvGroup,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.doorContainer = doorContainer;
    this.tvCompany = tvCompany;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaRecyclerItemIcCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaRecyclerItemIcCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. If attachToParent is true, the parent must be
    // non-null, or the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.bridetia_recycler_item_ic_card_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaRecyclerItemIcCardAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // doorContainer is looked up first, so its absence is reported even if the TextViews are
      // also missing. Its result is cast to LinearLayout on assignment, so another view class
      // under this ID throws a ClassCastException.
      id = R.id.door_container;
      LinearLayout doorContainer = ViewBindings.findChildViewById(rootView, id);
      if (doorContainer == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all five lookups have succeeded. The cast requires the layout's root to be
      // a LinearLayout.
      return new BridetiaRecyclerItemIcCardAuthBinding((LinearLayout) rootView, doorContainer,
          tvCompany, tvGroup, tvName, tvStatus);
    }
    // Converts the first missing ID into its full resource name. The exception type is
    // NullPointerException, not a resource exception, so callers catching it must expect that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
