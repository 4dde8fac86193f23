/*
 * Holds typed references to the children of the view_apply_progress_details_top layout, so callers
 * can reach its rows and text fields without their own findViewById calls. Both inflate overloads
 * build the layout and hand its root to bind. bind looks up each required child by id, stops at
 * the first one it cannot find, and otherwise passes all of them to the constructor. The resulting
 * object only keeps references: every field is final and set once, and getRoot returns the same
 * LinearLayout that was bound. A missing child, or a root that is not a LinearLayout, makes bind
 * throw instead of returning a partly filled object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewApplyProgressDetailsTopBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, and getRoot
   * hands this same object back.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The fields from here on are the 28 LinearLayout and TextView children that bind requires; none
   * can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout apartmentContainer;

  /**
   * applyCardNumber is a LinearLayout, not a TextView; the TextView with the same id stem is held
   * separately in tvApplyCardNumber.
   */
  @NonNull
  public final LinearLayout applyCardNumber;

  @NonNull
  public final LinearLayout brandContainer;

  /**
   * caseTitle is the one TextView here without a tv prefix; bind finds it under R.id.case_title.
   */
  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final LinearLayout companyContainer;

  @NonNull
  public final LinearLayout idContainer;

  @NonNull
  public final LinearLayout invoiceTypeContainer;

  @NonNull
  public final LinearLayout layoutCardType;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutRanking;

  @NonNull
  public final LinearLayout mobileContainer;

  @NonNull
  public final LinearLayout plateNumContainer;

  @NonNull
  public final LinearLayout stateContainer;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final TextView tvApplyCardNumber;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPlateNum;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userNameContainer;

  /**
   * Stores the views exactly as given and does no lookups or checks of its own. A caller that
   * bypasses bind must supply the real children of rootView in this parameter order. Many
   * parameters share a type, so two swapped LinearLayouts or TextViews still compile but bind the
   * wrong fields.
   */
  public ViewApplyProgressDetailsTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apartmentContainer, @NonNull LinearLayout applyCardNumber,
      @NonNull LinearLayout brandContainer, @NonNull TextView caseTitle,
      @NonNull LinearLayout colorContainer, @NonNull LinearLayout companyContainer,
      @NonNull LinearLayout idContainer, @NonNull LinearLayout invoiceTypeContainer,
      @NonNull LinearLayout layoutCardType, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutRanking, @NonNull LinearLayout mobileContainer,
      @NonNull LinearLayout plateNumContainer, @NonNull LinearLayout stateContainer,
      @NonNull TextView tvApartment, @NonNull TextView tvApplyCardNumber, @NonNull TextView tvBrand,
      @NonNull TextView tvCardType, @NonNull TextView tvColor, @NonNull TextView tvCompany,
      @NonNull TextView tvIdentity, @NonNull TextView tvInvoiceType, @NonNull TextView tvMobile,
      @NonNull TextView tvPlateNum, @NonNull TextView tvRankingNum, @NonNull TextView tvState,
      @NonNull TextView tvUserName, @NonNull LinearLayout userNameContainer) {
    this.rootView = rootView;
    this.apartmentContainer = apartmentContainer;
    this.applyCardNumber = applyCardNumber;
    this.brandContainer = brandContainer;
    this.caseTitle = caseTitle;
    this.colorContainer = colorContainer;
    this.companyContainer = companyContainer;
    this.idContainer = idContainer;
    this.invoiceTypeContainer = invoiceTypeContainer;
    this.layoutCardType = layoutCardType;
    this.layoutInfo = layoutInfo;
    this.layoutRanking = layoutRanking;
    this.mobileContainer = mobileContainer;
    this.plateNumContainer = plateNumContainer;
    this.stateContainer = stateContainer;
    this.tvApartment = tvApartment;
    this.tvApplyCardNumber = tvApplyCardNumber;
    this.tvBrand = tvBrand;
    this.tvCardType = tvCardType;
    this.tvColor = tvColor;
    this.tvCompany = tvCompany;
    this.tvIdentity = tvIdentity;
    this.tvInvoiceType = tvInvoiceType;
    this.tvMobile = tvMobile;
    this.tvPlateNum = tvPlateNum;
    this.tvRankingNum = tvRankingNum;
    this.tvState = tvState;
    this.tvUserName = tvUserName;
    this.userNameContainer = userNameContainer;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds getRoot() somewhere itself.
   */
  @NonNull
  public static ViewApplyProgressDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplyProgressDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below, so the inflater returns the layout's
    // own root for bind. With true it would return parent instead. When a parent is given, it
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_apply_progress_details_top, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplyProgressDetailsTopBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup breaks out of the block it still holds
    // the id of the view that was not found.
    int id;
    // The label missingId and the String declared after the block share a name but not a
    // namespace; break missingId jumps straight to the lines after this block.
    missingId: {
      // Lookups run in alphabetical order of the id names and stop at the first miss. If both
      // apartment_container and tv_state were absent, only apartment_container would be reported.
      id = R.id.apartment_container;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no descendant has this id.
      LinearLayout apartmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (apartmentContainer == null) {
        break missingId;
      }

      id = R.id.apply_card_number;
      LinearLayout applyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (applyCardNumber == null) {
        break missingId;
      }

      id = R.id.brand_container;
      LinearLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      id = R.id.case_title;
      TextView caseTitle = ViewBindings.findChildViewById(rootView, id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.color_container;
      LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.company_container;
      LinearLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.id_container;
      LinearLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      id = R.id.invoice_type_container;
      LinearLayout invoiceTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeContainer == null) {
        break missingId;
      }

      id = R.id.layout_card_type;
      LinearLayout layoutCardType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardType == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_ranking;
      LinearLayout layoutRanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutRanking == null) {
        break missingId;
      }

      id = R.id.mobile_container;
      LinearLayout mobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileContainer == null) {
        break missingId;
      }

      id = R.id.plate_num_container;
      LinearLayout plateNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateNumContainer == null) {
        break missingId;
      }

      id = R.id.state_container;
      LinearLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.tv_apartment;
      TextView tvApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tv_apply_card_number;
      TextView tvApplyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_plate_num;
      TextView tvPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNum == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // user_name_container sorts after tv_user_name, so it is checked last; its absence is
      // reported only when every earlier view was found.
      id = R.id.user_name_container;
      LinearLayout userNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ViewApplyProgressDetailsTopBinding((LinearLayout) rootView, apartmentContainer,
          applyCardNumber, brandContainer, caseTitle, colorContainer, companyContainer, idContainer,
          invoiceTypeContainer, layoutCardType, layoutInfo, layoutRanking, mobileContainer,
          plateNumContainer, stateContainer, tvApartment, tvApplyCardNumber, tvBrand, tvCardType,
          tvColor, tvCompany, tvIdentity, tvInvoiceType, tvMobile, tvPlateNum, tvRankingNum,
          tvState, tvUserName, userNameContainer);
    }
    // getResourceName turns the numeric id into package:type/entry form. A missing tv_brand
    // therefore yields a message ending in id/tv_brand rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
