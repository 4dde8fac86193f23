/*
 * Binds the default banner style, whose QMUILinearLayout root holds a RelativeLayout banner, a
 * HorizontalStripeIndicator and an AspectRatioViewPager. inflate builds the layout and passes its
 * root to bind, which looks up the three children in order and fails naming the first missing one.
 * The root is exposed twice, as rootView and as qmuiLl.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class LaunchpadLayoutBannerDefaultStyleBinding implements ViewBinding {
  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final HorizontalStripeIndicator indicator;

  @NonNull
  public final AspectRatioViewPager pager;

  @NonNull
  public final QMUILinearLayout qmuiLl;

  public LaunchpadLayoutBannerDefaultStyleBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RelativeLayout banner, @NonNull HorizontalStripeIndicator indicator,
      @NonNull AspectRatioViewPager pager, @NonNull QMUILinearLayout qmuiLl) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.pager = pager;
    this.qmuiLl = qmuiLl;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadLayoutBannerDefaultStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadLayoutBannerDefaultStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached and sized for parent. It is added to parent below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.launchpad_layout_banner_default_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadLayoutBannerDefaultStyleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Only banner, indicator and pager are searched for; each null result breaks out with id set
    // to the view just looked up.
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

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

      // qmuiLl is not looked up: it is the root itself, so it cannot be missing and refers to the
      // same object as rootView.
      QMUILinearLayout qmuiLl = (QMUILinearLayout) rootView;

      return new LaunchpadLayoutBannerDefaultStyleBinding((QMUILinearLayout) rootView, banner,
          indicator, pager, qmuiLl);
    }
    // getResourceName maps the id left by the failing lookup to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
