/*
 * Binds a building detail layout whose FrameLayout root holds several parts: a banner with its own
 * pager and circle page indicator, a tab strip, a second pager, three dividers, an expand image
 * and three LinearLayout containers. bind resolves twelve children by id and reuses the root
 * itself as frameRoot. The result therefore exposes thirteen views besides rootView, and frameRoot
 * is the same object as rootView. A missing child throws with its resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.WrapFragmentHeightViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMapBuildingDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final ChildViewPager bannerPager;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed as plain View, so any view class in the layout satisfies it; only its presence is
   * checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expandDrawable;

  /**
   * Always the same object as rootView; bind never looks it up.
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

  /**
   * Arguments follow the field order. When bind builds the object, frameRoot and rootView are the
   * same view.
   */
  public FragmentMapBuildingDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout banner, @NonNull ChildViewPager bannerPager,
      @NonNull LinearLayout container, @NonNull LinearLayout contentContainer,
      @NonNull View divider, @NonNull ImageView expandDrawable, @NonNull FrameLayout frameRoot,
      @NonNull CyclicCirclePageIndicator indicator, @NonNull WrapFragmentHeightViewPager pager,
      @NonNull View pagerTopDivider, @NonNull View tabTopDivider, @NonNull TabLayout tabs,
      @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static FragmentMapBuildingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false inside inflate so bind is handed this layout's root. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_map_building_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBuildingDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // ViewBindings.findChildViewById searches beneath the root, not the root itself. For that
    // reason frame_root, the root's own id, is taken by a cast further down instead of by a
    // lookup.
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
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The root view itself is the frame_root view.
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

      // This is the last check, so a layout missing both tabs and web_container gets a message
      // naming tabs.
      id = R.id.web_container;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // This cast repeats the one made for frameRoot and cannot fail here: a non-FrameLayout root
      // has already thrown ClassCastException before the indicator lookup.
      return new FragmentMapBuildingDetailBinding((FrameLayout) rootView, banner, bannerPager,
          container, contentContainer, divider, expandDrawable, frameRoot, indicator, pager,
          pagerTopDivider, tabTopDivider, tabs, webContainer);
    }
    // id holds the failed lookup's id. It is never frame_root, since that view is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
