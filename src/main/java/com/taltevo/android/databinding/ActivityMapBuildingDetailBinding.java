/*
 * Gives typed access to the views of the activity_map_building_detail layout. These include a
 * banner pager with a page indicator, tabs with a second pager, and several containers and
 * dividers. inflate creates the tree, and bind resolves twelve descendants by id in a fixed order,
 * then returns a holder of fourteen final references. The root appears twice, as rootLayout and as
 * frameRoot. The first absent view stops binding with a NullPointerException naming its id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.WrapFragmentHeightViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMapBuildingDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final ChildViewPager bannerPager;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView contentContainer;

  /**
   * Typed as a plain View, so any widget kind carrying the divider id satisfies the lookup; the
   * same holds for the other two divider fields.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expandDrawable;

  /**
   * Same object as rootLayout; bind fills it from the root itself, not from a lookup.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final CyclicCirclePageIndicator indicator;

  @NonNull
  public final WrapFragmentHeightViewPager pager;

  @NonNull
  public final View pagerTopDivider;

  @NonNull
  public final View tabTopDivider;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout webContainer;

  public ActivityMapBuildingDetailBinding(@NonNull FrameLayout rootLayout,
      @NonNull RelativeLayout banner, @NonNull ChildViewPager bannerPager,
      @NonNull LinearLayout container, @NonNull ScrollView contentContainer, @NonNull View divider,
      @NonNull ImageView expandDrawable, @NonNull FrameLayout frameRoot,
      @NonNull CyclicCirclePageIndicator indicator, @NonNull WrapFragmentHeightViewPager pager,
      @NonNull View pagerTopDivider, @NonNull View tabTopDivider, @NonNull TabLayout tabs,
      @NonNull LinearLayout webContainer) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.bannerPager = bannerPager;
    this.container = container;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.expandDrawable = expandDrawable;
    this.frameRoot = frameRoot;
    this.indicator = indicator;
    this.pager = pager;
    this.pagerTopDivider = pagerTopDivider;
    this.tabTopDivider = tabTopDivider;
    this.tabs = tabs;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMapBuildingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place getRoot() in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only derives layout params from parent. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_building_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBuildingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, so when several views are absent the message names the
    // earliest; for example, with both banner and tabs missing it reports banner.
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

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.expand_drawable;
      ImageView expandDrawable = ViewBindings.findChildViewById(rootView, id);
      if (expandDrawable == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below it. A
      // root that is not a FrameLayout throws ClassCastException here, after six lookups have
      // already passed.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.indicator;
      CyclicCirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      WrapFragmentHeightViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_top_divider;
      View pagerTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (pagerTopDivider == null) {
        break missingId;
      }

      id = R.id.tab_top_divider;
      View tabTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabTopDivider == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast a second time for rootLayout; this cannot fail once the frameRoot cast
      // above has succeeded.
      return new ActivityMapBuildingDetailBinding((FrameLayout) rootView, banner, bannerPager,
          container, contentContainer, divider, expandDrawable, frameRoot, indicator, pager,
          pagerTopDivider, tabTopDivider, tabs, webContainer);
    }
    // Reached only by a break. The value left in id is the one that failed, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
