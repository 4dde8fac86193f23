/*
 * Binds the gallery banner style: a RelativeLayout root holding a HorizontalStripeIndicator and an
 * AspectRatioViewPager named viewpager. The inflate methods inflate the layout and call bind. bind
 * requires both children, looks up indicator before viewpager, and throws naming the first one
 * absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioViewPager;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;

public final class LaunchpadLayoutBannerGalleryStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HorizontalStripeIndicator indicator;

  @NonNull
  public final AspectRatioViewPager viewpager;

  public LaunchpadLayoutBannerGalleryStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalStripeIndicator indicator, @NonNull AspectRatioViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadLayoutBannerGalleryStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadLayoutBannerGalleryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself; parent only informs the root's layout params,
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.launchpad_layout_banner_gallery_style, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadLayoutBannerGalleryStyleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      HorizontalStripeIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AspectRatioViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; both children are non-null at this point.
      return new LaunchpadLayoutBannerGalleryStyleBinding((RelativeLayout) rootView, indicator,
          viewpager);
    }
    // id still holds the failing lookup's id, for example R.id.viewpager when the indicator was
    // found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
