/*
 * Binds the VIP reservation list layout, whose root is a FrameLayout, to typed fields for a
 * ListView, a SmartRefreshLayout, a RelativeLayout and a TextView. inflate builds
 * R.layout.fragment_vip_reserve and calls bind. bind looks up four children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVipReserveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView lvVipReserve;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Not a separate child: bind fills it with the root itself, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBill;

  public FragmentVipReserveBinding(@NonNull FrameLayout rootView, @NonNull ListView lvVipReserve,
      @NonNull RelativeLayout rlContainer, @NonNull FrameLayout rootContainer,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TextView tvBill) {
    this.rootView = rootView;
    this.lvVipReserve = lvVipReserve;
    this.rlContainer = rlContainer;
    this.rootContainer = rootContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBill = tvBill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_vip_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipReserveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order lv_vip_reserve, rl_container, swipe_refresh_layout, tv_bill, and
    // each writes its id before searching so a break reports that id.
    missingId: {
      id = R.id.lv_vip_reserve;
      ListView lvVipReserve = ViewBindings.findChildViewById(rootView, id);
      if (lvVipReserve == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Taken by casting rather than by searching, so it cannot be the view reported as missing
      // and id is left unchanged. A root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      return new FragmentVipReserveBinding((FrameLayout) rootView, lvVipReserve, rlContainer,
          rootContainer, swipeRefreshLayout, tvBill);
    }
    // Reached only through a break. For example, a missing tv_bill gives a message ending in
    // id/tv_bill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
