/*
 * Wraps the config-test view tree. inflate() builds the layout and calls bind(), which finds the
 * indicator and pager below the root and passes them to the constructor. The root LinearLayout
 * also serves as contentContainer, so those two fields are one object.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.vendor.module.bridetia.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binds the views of the bridetia_admin_500_activity_config_test layout.
 */
public final class BridetiaAdmin500ActivityConfigTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 pager;

  public BridetiaAdmin500ActivityConfigTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull CircleIndicator3 indicator,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdmin500ActivityConfigTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdmin500ActivityConfigTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so bind() sees the bare
    // root.
    View root = inflater.inflate(R.layout.bridetia_admin_500_activity_config_test, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes two lookups; rootView must be a LinearLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static BridetiaAdmin500ActivityConfigTestBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a wrong root type fails here, before the
      // missing-view path can run.
      LinearLayout contentContainer = (LinearLayout) rootView;

      // The indicator is checked before the pager, so if both are missing only the indicator's id
      // appears in the message.
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new BridetiaAdmin500ActivityConfigTestBinding((LinearLayout) rootView, contentContainer,
          indicator, pager);
    }
    // id holds whichever lookup failed last; its resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
