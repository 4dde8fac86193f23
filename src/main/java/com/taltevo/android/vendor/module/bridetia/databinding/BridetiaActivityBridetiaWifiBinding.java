/*
 * Binds the wifi layout: a ScrollView root, a NoScrollListView and two TextViews. bind resolves
 * the three children by id and throws a NullPointerException naming the first missing one. The
 * inflate methods create the tree and send it through the same bind.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for the wifi layout; the root ScrollView is exposed both as rootView and as
 * activityBridetiaWifi.
 */
public final class BridetiaActivityBridetiaWifiBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView activityBridetiaWifi;

  /**
   * The view under R.id.listview must be a NoScrollListView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NoScrollListView listview;

  @NonNull
  public final TextView tvCurWifi;

  @NonNull
  public final TextView tvUserDefined;

  public BridetiaActivityBridetiaWifiBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityBridetiaWifi, @NonNull NoScrollListView listview,
      @NonNull TextView tvCurWifi, @NonNull TextView tvUserDefined) {
    this.rootView = rootView;
    this.activityBridetiaWifi = activityBridetiaWifi;
    this.listview = listview;
    this.tvCurWifi = tvCurWifi;
    this.tvUserDefined = tvUserDefined;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityBridetiaWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityBridetiaWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the ScrollView root rather than parent.
    // Attaching is done afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bridetia_activity_bridetia_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityBridetiaWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ScrollView fails here with
      // ClassCastException instead of a missing-id message.
      ScrollView activityBridetiaWifi = (ScrollView) rootView;

      // The lookup order listview, tv_cur_wifi, tv_user_defined fixes which id is reported when
      // more than one is absent.
      id = R.id.listview;
      NoScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_cur_wifi;
      TextView tvCurWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvCurWifi == null) {
        break missingId;
      }

      id = R.id.tv_user_defined;
      TextView tvUserDefined = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDefined == null) {
        break missingId;
      }

      return new BridetiaActivityBridetiaWifiBinding((ScrollView) rootView, activityBridetiaWifi, listview,
          tvCurWifi, tvUserDefined);
    }
    // Only reached after a break, with id still set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
