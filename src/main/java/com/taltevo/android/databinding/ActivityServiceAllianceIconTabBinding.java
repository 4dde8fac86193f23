/*
 * Binds the layout activity_service_alliance_icon_tab to final fields: its LinearLayout root, a
 * ViewPager and a ZLTabLayout. Both inflate overloads inflate without attaching and pass the root
 * to bind. bind either returns the binding or throws, naming the first missing id.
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
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;

@SuppressWarnings("unused")
public final class ActivityServiceAllianceIconTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout iconTabRootLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ZLTabLayout tablayout;

  public ActivityServiceAllianceIconTabBinding(@NonNull LinearLayout iconTabRootLayout,
      @NonNull ViewPager pager, @NonNull ZLTabLayout tablayout) {
    this.iconTabRootLayout = iconTabRootLayout;
    this.pager = pager;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return iconTabRootLayout;
  }

  @NonNull
  public static ActivityServiceAllianceIconTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAllianceIconTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind needs. Attaching is done separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_alliance_icon_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAllianceIconTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // pager is checked before tablayout, so when both are missing, only pager is named in the
      // error.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      ZLTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout throws ClassCastException.
      return new ActivityServiceAllianceIconTabBinding((LinearLayout) rootView, pager, tablayout);
    }
    // id still holds the id that failed, for example R.id.tablayout when only the pager exists,
    // which gives a message ending in package:id/tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
