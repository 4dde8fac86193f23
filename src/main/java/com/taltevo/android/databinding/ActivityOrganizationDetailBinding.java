/*
 * Binds the organization detail layout: a banner with a pager and page indicator, a scroll
 * container, dividers, and text and container views. Both inflate overloads end in bind. bind
 * resolves twelve required children by ID in a fixed order and takes frameRoot from the root
 * itself. The first child it cannot find aborts binding with a NullPointerException naming that
 * resource. On success, every field is set from one constructor call.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;

public final class ActivityOrganizationDetailBinding implements ViewBinding {
  /**
   * Same object as frameRoot; bind casts the received root to FrameLayout for both.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final ChildViewPager bannerPager;

  @NonNull
  public final ScrollView contentContainer;

  /**
   * Typed as plain View, as is listDivider, so the lookup succeeds for any view class with that ID
   * and only absence is checked.
   */
  @NonNull
  public final View divider;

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

  public ActivityOrganizationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout banner, @NonNull ChildViewPager bannerPager,
      @NonNull ScrollView contentContainer, @NonNull View divider, @NonNull FrameLayout frameRoot,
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
  public static ActivityOrganizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes layout params. Attaching needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_organization_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: banner, banner_pager, content_container, divider, indicator,
    // list_divider, tel_container, tv_address, tv_apartment, tv_tel, web_container,
    // website_container. id is set before each search, so a break leaves it at the failing one; if
    // tv_tel is absent, nine earlier views were found and the message names tv_tel.
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      ChildViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast runs after four lookups; a root that is not a FrameLayout throws
      // ClassCastException here, while a missing banner would instead produce the missing-view
      // exception first.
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

      // Arguments are positional and several share a type (three LinearLayouts, three TextViews,
      // two Views), so a reordering would still compile but store views in the wrong fields.
      return new ActivityOrganizationDetailBinding((FrameLayout) rootView, banner, bannerPager,
          contentContainer, divider, frameRoot, indicator, listDivider, telContainer, tvAddress,
          tvApartment, tvTel, webContainer, websiteContainer);
    }
    // Converts the failing numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
