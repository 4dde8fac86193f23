/*
 * Binds the list_item_community_nearby layout: a divider and a section wrapped in their own
 * binding classes, and texts for the apartment flag, name, relocate and site flag. bind resolves
 * these in declaration order and wraps each included view as soon as it is found. It reports the
 * first missing top-level view by resource name. The inflate overloads only create the view and
 * hand it to bind.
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

public final class ListItemCommunityNearbyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DividerWithMarginXlBinding divider;

  @NonNull
  public final CommunitySwitchSectionBinding includeSection;

  @NonNull
  public final TextView tvApartmentFlag;

  @NonNull
  public final TextView tvName;

  /**
   * Only this field and its lookup differ from the community row binding. Both constructors
   * otherwise take the same views in the same order.
   */
  @NonNull
  public final TextView tvRelocate;

  @NonNull
  public final TextView tvSiteFlag;

  public ListItemCommunityNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginXlBinding divider,
      @NonNull CommunitySwitchSectionBinding includeSection,
      @NonNull TextView tvApartmentFlag, @NonNull TextView tvName, @NonNull TextView tvRelocate,
      @NonNull TextView tvSiteFlag) {
    this.rootView = rootView;
    this.divider = divider;
    this.includeSection = includeSection;
    this.tvApartmentFlag = tvApartmentFlag;
    this.tvName = tvName;
    this.tvRelocate = tvRelocate;
    this.tvSiteFlag = tvSiteFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommunityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommunityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params while attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_community_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommunityNearbyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Six lookups run in order: divider, include_section, tv_apartment_flag, tv_name, tv_relocate,
    // tv_site_flag. For example, with tv_relocate missing, id stops there and tv_site_flag is
    // never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerWithMarginXlBinding binding_divider = DividerWithMarginXlBinding.bind(divider);

      id = R.id.include_section;
      View includeSection = ViewBindings.findChildViewById(rootView, id);
      if (includeSection == null) {
        break missingId;
      }
      // The section's own bind runs here, before any text view is searched, so anything it throws
      // propagates before those lookups.
      CommunitySwitchSectionBinding binding_includeSection = CommunitySwitchSectionBinding.bind(includeSection);

      id = R.id.tv_apartment_flag;
      TextView tvApartmentFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvApartmentFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relocate;
      TextView tvRelocate = ViewBindings.findChildViewById(rootView, id);
      if (tvRelocate == null) {
        break missingId;
      }

      id = R.id.tv_site_flag;
      TextView tvSiteFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteFlag == null) {
        break missingId;
      }

      // tvRelocate sits between tvName and tvSiteFlag, matching the constructor's parameter order.
      // Swapping two TextView arguments would still compile, so the order must be kept by hand.
      return new ListItemCommunityNearbyBinding((LinearLayout) rootView, binding_divider,
          binding_includeSection, tvApartmentFlag, tvName, tvRelocate, tvSiteFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
