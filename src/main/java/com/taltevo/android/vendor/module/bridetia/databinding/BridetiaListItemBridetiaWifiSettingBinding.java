/*
 * Holds typed references to a list row's root LinearLayout and its two TextViews, the wifi_name
 * and wifi_state labels. The inflate overloads build the row from its layout resource and hand the
 * root to bind. bind looks up each child by id and either returns a binding or throws, naming the
 * first id it could not find. Callers then reach the labels through the final fields and place
 * getRoot() wherever the row is hosted.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaListItemBridetiaWifiSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiState;

  public BridetiaListItemBridetiaWifiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wifiName, @NonNull TextView wifiState) {
    this.rootView = rootView;
    this.wifiName = wifiName;
    this.wifiState = wifiState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaListItemBridetiaWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaListItemBridetiaWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the row's own root rather than parent, which bind needs
    // for its cast to LinearLayout. parent still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(R.layout.bridetia_list_item_bridetia_wifi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaListItemBridetiaWifiSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_state;
      TextView wifiState = ViewBindings.findChildViewById(rootView, id);
      if (wifiState == null) {
        break missingId;
      }

      return new BridetiaListItemBridetiaWifiSettingBinding((LinearLayout) rootView, wifiName,
          wifiState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
