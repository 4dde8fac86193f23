/*
 * Holds the views of the launchpad_card layout, whose root is a FrameLayout holding an indicator,
 * a content LinearLayout, a QMUI linear layout, a title TextView and a ViewPager. inflate creates
 * the tree and hands it to bind, which looks up the five children in declaration order. bind
 * either builds the binding or throws, naming the first missing id. The references are fixed at
 * construction, and getRoot returns the FrameLayout to add to a screen.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class LaunchpadCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HorizontalStripeIndicator indicator;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final QMUILinearLayout qmuiLl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  public LaunchpadCardBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalStripeIndicator indicator, @NonNull LinearLayout layoutContent,
      @NonNull QMUILinearLayout qmuiLl, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutContent = layoutContent;
    this.qmuiLl = qmuiLl;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.launchpad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each failure leaves the block with id still set to that
    // view's id. If tv_title is the first one missing, the message reports tv_title even when
    // viewpager is also absent.
    missingId: {
      id = R.id.indicator;
      HorizontalStripeIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.qmui_ll;
      QMUILinearLayout qmuiLl = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to FrameLayout is reached only after all five children were found. A root of
      // another type fails here with ClassCastException rather than with the missing-view
      // exception.
      return new LaunchpadCardBinding((FrameLayout) rootView, indicator, layoutContent, qmuiLl,
          tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
