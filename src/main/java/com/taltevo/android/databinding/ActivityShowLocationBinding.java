/*
 * Wraps the show-location layout, a LinearLayout root that holds one map view. inflate creates the
 * tree. bind resolves map_view beneath the root and throws a NullPointerException naming that id
 * when it is absent.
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

import com.taltevo.android.R;
import com.taltevo.android.sdk.map.v2.MyMapView;

public final class ActivityShowLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view bind finds at map_view must be this sdk map class, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final MyMapView mapView;

  public ActivityShowLocationBinding(@NonNull LinearLayout rootView, @NonNull MyMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached separately below, so it is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_show_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // With a single lookup, a break can only report map_view.
    missingId: {
      id = R.id.map_view;
      MyMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after the map
      // lookup has succeeded.
      return new ActivityShowLocationBinding((LinearLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
