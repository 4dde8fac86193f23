/*
 * Gives typed access to the view_my_charge_card layout: a LinearLayout root holding two
 * LinearLayout children found by id. The inflate overloads create the tree and attach it to a
 * parent only on request. Both end in bind, which resolves the children and builds the binding or
 * throws when one is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewMyChargeCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllCard;

  @NonNull
  public final LinearLayout llBannerContainer;

  public ViewMyChargeCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAllCard,
      @NonNull LinearLayout llBannerContainer) {
    this.rootView = rootView;
    this.llAllCard = llAllCard;
    this.llBannerContainer = llBannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static ViewMyChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyChargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_charge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyChargeCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in order, ll_all_card then ll_banner_container; the first absent one ends the
    // block and is the only id the exception names.
    missingId: {
      id = R.id.ll_all_card;
      LinearLayout llAllCard = ViewBindings.findChildViewById(rootView, id);
      if (llAllCard == null) {
        break missingId;
      }

      id = R.id.ll_banner_container;
      LinearLayout llBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBannerContainer == null) {
        break missingId;
      }

      return new ViewMyChargeCardBinding((LinearLayout) rootView, llAllCard, llBannerContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
