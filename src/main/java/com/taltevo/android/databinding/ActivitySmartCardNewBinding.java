/*
 * Binds the views of the activity_smart_card_new layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and fails on the first one
 * absent. The finished object holds references into that one tree only, so it belongs with the
 * tree it was built from. getRoot returns the top view to set as content or to add to a parent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.sdk.widget.marqueeview.MarqueeView;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.modual.card.SmartCardNestedScrollView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ActivitySmartCardNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NetworkImageView background;

  @NonNull
  public final MarqueeView bulletinViewMarquee;

  @NonNull
  public final LinearLayout layoutBulletin;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final NestedRecyclerView recyclerViewBtn;

  /**
   * The same object as rootView, taken by a cast rather than a lookup, because the child search in
   * bind does not match the root view itself.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SmartCardNestedScrollView scrollView;

  @NonNull
  public final HorizontalStripeIndicator smartCardIndicator;

  @NonNull
  public final View statusView;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  /**
   * Stores the references as given, without checking them; bind is the path that guarantees each
   * one was found.
   */
  public ActivitySmartCardNewBinding(@NonNull RelativeLayout rootView,
      @NonNull NetworkImageView background, @NonNull MarqueeView bulletinViewMarquee,
      @NonNull LinearLayout layoutBulletin, @NonNull LinearLayout layoutContent,
      @NonNull NestedRecyclerView recyclerViewBtn, @NonNull RelativeLayout root,
      @NonNull SmartCardNestedScrollView scrollView,
      @NonNull HorizontalStripeIndicator smartCardIndicator, @NonNull View statusView,
      @NonNull ViewPager2 viewPager2, @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.background = background;
    this.bulletinViewMarquee = bulletinViewMarquee;
    this.layoutBulletin = layoutBulletin;
    this.layoutContent = layoutContent;
    this.recyclerViewBtn = recyclerViewBtn;
    this.root = root;
    this.scrollView = scrollView;
    this.smartCardIndicator = smartCardIndicator;
    this.statusView = statusView;
    this.viewPager2 = viewPager2;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and without a container's layout
    // params; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params are applied to the root. Attaching is done
    // below by addView, so bind receives the inflated root and not the parent. When attachToParent
    // is true the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_smart_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCardNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    // Each lookup searches the children of rootView. If one returns null, the labelled block is
    // left with id still holding that view's id, so the error names the first absent view in this
    // order. Example: with background found but the marquee missing, id is
    // R.id.bulletin_view_marquee at the break.
    missingId: {
      id = R.id.background;
      NetworkImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bulletin_view_marquee;
      MarqueeView bulletinViewMarquee = ViewBindings.findChildViewById(rootView, id);
      if (bulletinViewMarquee == null) {
        break missingId;
      }

      id = R.id.layout_bulletin;
      LinearLayout layoutBulletin = ViewBindings.findChildViewById(rootView, id);
      if (layoutBulletin == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_btn;
      NestedRecyclerView recyclerViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollView;
      SmartCardNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_card_indicator;
      HorizontalStripeIndicator smartCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (smartCardIndicator == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no field is null.
      return new ActivitySmartCardNewBinding((RelativeLayout) rootView, background,
          bulletinViewMarquee, layoutBulletin, layoutContent, recyclerViewBtn, root, scrollView,
          smartCardIndicator, statusView, viewPager2, zlNavigationBar);
    }
    // getResourceName returns a name of the form package:id/entry for the failing id, and the
    // exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
