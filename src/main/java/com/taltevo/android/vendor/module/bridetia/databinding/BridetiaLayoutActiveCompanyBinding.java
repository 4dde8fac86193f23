/*
 * Binds the bridetia_layout_active_company sub-layout, whether inflated on its own or passed in as
 * the company_layout include of BridetiaLayoutAcActivityQrActiveBinding. bind() checks three child
 * IDs, uses the root itself as companyContainer, and throws naming the first absent ID. Because
 * rootView and companyContainer point to the same LinearLayout, a change made through one shows on
 * the other.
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

public final class BridetiaLayoutActiveCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout companyAddressContainer;

  /**
   * Same object as rootView; bind() assigns it from the root rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout companyContainer;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvRelativeCompany;

  public BridetiaLayoutActiveCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyAddressContainer,
      @NonNull LinearLayout companyContainer, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvRelativeCompany) {
    this.rootView = rootView;
    this.companyAddressContainer = companyAddressContainer;
    this.companyContainer = companyContainer;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvRelativeCompany = tvRelativeCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutActiveCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutActiveCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not parent, is returned. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bridetia_layout_active_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutActiveCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // company_address_container is checked first, so a layout missing both it and the TextViews
      // reports this ID.
      id = R.id.company_address_container;
      LinearLayout companyAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressContainer == null) {
        break missingId;
      }

      // The root view itself is the company container.
      LinearLayout companyContainer = (LinearLayout) rootView;

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_relative_company;
      TextView tvRelativeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeCompany == null) {
        break missingId;
      }

      return new BridetiaLayoutActiveCompanyBinding((LinearLayout) rootView,
          companyAddressContainer, companyContainer, tvCompanyAddress, tvRelativeCompany);
    }
    // id holds whichever of the three looked-up IDs was assigned last before the break, never the
    // container's, since no ID is tried for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
