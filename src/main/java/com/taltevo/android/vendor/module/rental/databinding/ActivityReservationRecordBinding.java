/*
 * Binds the reservation record layout: a LinearLayout root that holds a ViewPager and a
 * ZLTabLayout. Callers inflate through either inflate overload, or hand an existing root to bind.
 * bind looks up pager and then tab_layout, and builds the binding only if both exist. Otherwise it
 * throws, naming the first id that is missing.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.vendor.module.rental.R;

public final class ActivityReservationRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ZLTabLayout tabLayout;

  public ActivityReservationRecordBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull ZLTabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflater returns the layout root
    // itself; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_reservation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationRecordBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so if pager is missing the message names pager even when
    // tab_layout is missing too.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ZLTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than as a missing id.
      return new ActivityReservationRecordBinding((LinearLayout) rootView, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
