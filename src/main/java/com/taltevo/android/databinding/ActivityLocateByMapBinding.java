/*
 * Binds the activity_locate_by_map layout: a LinearLayout root with a search field, an address
 * list and a map view. inflate builds the tree without attaching, adds it to parent if asked, and
 * calls bind. bind resolves the three child ids in order and either throws with the first missing
 * id's name or returns a binding with every field set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.map.v2.MyMapView;
import com.taltevo.android.sdk.widget.CleanableEditText;

public final class ActivityLocateByMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CleanableEditText etInnerSearch;

  @NonNull
  public final ListView listAddr;

  @NonNull
  public final MyMapView mapView;

  public ActivityLocateByMapBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etInnerSearch, @NonNull ListView listAddr,
      @NonNull MyMapView mapView) {
    this.rootView = rootView;
    this.etInnerSearch = etInnerSearch;
    this.listAddr = listAddr;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocateByMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocateByMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; when attachToParent is true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_locate_by_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocateByMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing map_view is reported only after et_inner_search and list_addr are found; if two
    // are missing, the earlier one in this order is named.
    missingId: {
      id = R.id.et_inner_search;
      CleanableEditText etInnerSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInnerSearch == null) {
        break missingId;
      }

      id = R.id.list_addr;
      ListView listAddr = ViewBindings.findChildViewById(rootView, id);
      if (listAddr == null) {
        break missingId;
      }

      id = R.id.map_view;
      MyMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as a
      // ClassCastException, not as the missing-view exception.
      return new ActivityLocateByMapBinding((LinearLayout) rootView, etInnerSearch, listAddr,
          mapView);
    }
    // Only a break reaches this point, and id then holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
