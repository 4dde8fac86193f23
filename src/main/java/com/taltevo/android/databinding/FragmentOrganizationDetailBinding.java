/*
 * Binds the organization detail layout: a FrameLayout root containing a banner with a
 * ChildViewPager and a CyclicCirclePageIndicator, a content LinearLayout, address, apartment and
 * telephone text views, several row containers and two dividers. Both inflate overloads inflate
 * the layout and hand the result to bind. bind looks up each required child by ID and either
 * builds the binding or throws, naming the first ID not found. Two fields, rootView and frameRoot,
 * end up holding the same root object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;

public final class FragmentOrganizationDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final ChildViewPager bannerPager;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView. bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final CyclicCirclePageIndicator indicator;

  @NonNull
  public final View listDivider;

  @NonNull
  public final LinearLayout telContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final LinearLayout websiteContainer;

  /**
   * bind passes the same view as both rootView and frameRoot. A direct caller may pass different
   * views, and nothing here checks that.
   */
  public FragmentOrganizationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout banner, @NonNull ChildViewPager bannerPager,
      @NonNull LinearLayout contentContainer, @NonNull View divider, @NonNull FrameLayout frameRoot,
      @NonNull CyclicCirclePageIndicator indicator, @NonNull View listDivider,
      @NonNull LinearLayout telContainer, @NonNull TextView tvAddress,
      @NonNull TextView tvApartment, @NonNull TextView tvTel, @NonNull LinearLayout webContainer,
      @NonNull LinearLayout websiteContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerPager = bannerPager;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.frameRoot = frameRoot;
    this.indicator = indicator;
    this.listDivider = listDivider;
    this.telContainer = telContainer;
    this.tvAddress = tvAddress;
    this.tvApartment = tvApartment;
    this.tvTel = tvTel;
    this.webContainer = webContainer;
    this.websiteContainer = websiteContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. attachToRoot is false so that the call
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_organization_detail, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id set to that view's ID, so the exception below
    // names it.
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      // The lookup's result is cast to ChildViewPager when it is assigned. A view of another class
      // under banner_pager therefore throws a ClassCastException instead of reporting a missing
      // view.
      ChildViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so this field is taken from the root
      // itself by cast. The cast runs before indicator is looked up, so a root that is not a
      // FrameLayout throws a ClassCastException even when later views are missing.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.indicator;
      CyclicCirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.list_divider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.tel_container;
      LinearLayout telContainer = ViewBindings.findChildViewById(rootView, id);
      if (telContainer == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apartment;
      TextView tvApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.website_container;
      LinearLayout websiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (websiteContainer == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root view.
      return new FragmentOrganizationDetailBinding((FrameLayout) rootView, banner, bannerPager,
          contentContainer, divider, frameRoot, indicator, listDivider, telContainer, tvAddress,
          tvApartment, tvTel, webContainer, websiteContainer);
    }
    // The message carries the resource name of the first missing ID, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
