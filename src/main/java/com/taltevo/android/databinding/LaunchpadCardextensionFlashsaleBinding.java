/*
 * Connects the launchpad_cardextension_flashsale layout, a RelativeLayout root, to a
 * HorizontalStripeIndicator and an AspectRatioViewPager. inflate creates the tree, and bind looks
 * up the indicator first and the pager second. bind builds the binding only when both exist.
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

public final class LaunchpadCardextensionFlashsaleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HorizontalStripeIndicator indicator;

  @NonNull
  public final AspectRatioViewPager pager;

  public LaunchpadCardextensionFlashsaleBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalStripeIndicator indicator, @NonNull AspectRatioViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadCardextensionFlashsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadCardextensionFlashsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attachment happens
    // afterwards through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.launchpad_cardextension_flashsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadCardextensionFlashsaleBinding bind(@NonNull View rootView) {
    int id;
    // Because the indicator is checked first, a layout lacking both views reports indicator. pager
    // is named only when the indicator exists and the pager does not.
    missingId: {
      id = R.id.indicator;
      HorizontalStripeIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      AspectRatioViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only on success, after both lookups.
      return new LaunchpadCardextensionFlashsaleBinding((RelativeLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
