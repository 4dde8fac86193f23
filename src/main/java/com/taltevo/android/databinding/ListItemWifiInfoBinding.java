/*
 * Holds the views of a Wi-Fi list row: a choose checkbox and three TextViews under a LinearLayout
 * root. inflate creates the row from its layout resource and hands the result to bind; bind can
 * also be called on an existing view tree. bind looks up each child by ID in a fixed order and
 * either returns a fully populated instance or throws with the name of the first view it could not
 * find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemWifiInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final TextView tvCurrentWifi;

  @NonNull
  public final TextView tvWifiBssid;

  @NonNull
  public final TextView tvWifiSsid;

  public ListItemWifiInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull TextView tvCurrentWifi, @NonNull TextView tvWifiBssid,
      @NonNull TextView tvWifiSsid) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.tvCurrentWifi = tvCurrentWifi;
    this.tvWifiBssid = tvWifiBssid;
    this.tvWifiSsid = tvWifiSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.list_item_wifi_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWifiInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.cb_choose;
      // Each lookup returns null when no view with that ID exists under rootView, and a view with
      // the ID but another class fails the typed assignment with ClassCastException.
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.tv_current_wifi;
      TextView tvCurrentWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWifi == null) {
        break missingId;
      }

      // If the layout lacks tv_wifi_bssid, cb_choose and tv_current_wifi are found first and the
      // block is left with id set to tv_wifi_bssid.
      id = R.id.tv_wifi_bssid;
      TextView tvWifiBssid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiBssid == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ssid;
      TextView tvWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSsid == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ListItemWifiInfoBinding((LinearLayout) rootView, cbChoose, tvCurrentWifi,
          tvWifiBssid, tvWifiSsid);
    }
    // getResourceName converts the leftover id into package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
