/*
 * Holds a LinearLayout root with a HorizontalStripeIndicator and a ViewPager from the
 * pager_tab_navigator layout. bind looks up the indicator first, then the pager, and builds the
 * holder only when both are present. inflate creates the layout and routes it through bind, so
 * both entry points apply the same checks.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;

public final class PagerTabNavigatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalStripeIndicator indicator;

  @NonNull
  public final ViewPager viewpagerGrid;

  public PagerTabNavigatorBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalStripeIndicator indicator, @NonNull ViewPager viewpagerGrid) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpagerGrid = viewpagerGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerTabNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerTabNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params here. The root is added to the parent afterwards
    // only when attachToParent is true, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.pager_tab_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerTabNavigatorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // If both children are absent, the indicator lookup breaks first, so the error names indicator
    // and the pager is never searched for.
    missingId: {
      id = R.id.indicator;
      HorizontalStripeIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager_grid;
      ViewPager viewpagerGrid = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGrid == null) {
        break missingId;
      }

      return new PagerTabNavigatorBinding((LinearLayout) rootView, indicator, viewpagerGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
