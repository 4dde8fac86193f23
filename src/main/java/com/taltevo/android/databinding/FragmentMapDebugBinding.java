/*
 * Binds a map debug layout: a LinearLayout root holding eleven TextViews. Both inflate overloads
 * hand the inflated root to bind. bind looks up all eleven by id in a fixed order, returning a
 * holder of final references or throwing with the resource name of the first missing one. The
 * binding only stores the views and attaches no listeners.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentMapDebugBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAutoPunch;

  @NonNull
  public final TextView tvCommunityMap;

  @NonNull
  public final TextView tvCoordinateTransform;

  @NonNull
  public final TextView tvFindNearbyCommunity;

  @NonNull
  public final TextView tvLocateAddress;

  @NonNull
  public final TextView tvLocateByMap;

  @NonNull
  public final TextView tvOaDynamic;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvShowLocation;

  @NonNull
  public final TextView tvSwitchCommonAddress;

  @NonNull
  public final TextView tvUploadLocateInfo;

  /**
   * Takes the root, then the eleven TextViews in the same order bind finds them; the constructor
   * itself checks nothing.
   */
  public FragmentMapDebugBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAutoPunch,
      @NonNull TextView tvCommunityMap, @NonNull TextView tvCoordinateTransform,
      @NonNull TextView tvFindNearbyCommunity, @NonNull TextView tvLocateAddress,
      @NonNull TextView tvLocateByMap, @NonNull TextView tvOaDynamic, @NonNull TextView tvRegion,
      @NonNull TextView tvShowLocation, @NonNull TextView tvSwitchCommonAddress,
      @NonNull TextView tvUploadLocateInfo) {
    this.rootView = rootView;
    this.tvAutoPunch = tvAutoPunch;
    this.tvCommunityMap = tvCommunityMap;
    this.tvCoordinateTransform = tvCoordinateTransform;
    this.tvFindNearbyCommunity = tvFindNearbyCommunity;
    this.tvLocateAddress = tvLocateAddress;
    this.tvLocateByMap = tvLocateByMap;
    this.tvOaDynamic = tvOaDynamic;
    this.tvRegion = tvRegion;
    this.tvShowLocation = tvShowLocation;
    this.tvSwitchCommonAddress = tvSwitchCommonAddress;
    this.tvUploadLocateInfo = tvUploadLocateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes give it no layout parameters until
    // something adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches, so the returned view is this layout's root. When attachToParent is
    // true, addView is called on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_map_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDebugBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each lookup is assigned straight to a TextView variable, so an id that resolves to a
    // non-TextView throws ClassCastException and never reaches the missing-id path.
    missingId: {
      id = R.id.tv_auto_punch;
      TextView tvAutoPunch = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPunch == null) {
        break missingId;
      }

      id = R.id.tv_community_map;
      TextView tvCommunityMap = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityMap == null) {
        break missingId;
      }

      id = R.id.tv_coordinate_transform;
      TextView tvCoordinateTransform = ViewBindings.findChildViewById(rootView, id);
      if (tvCoordinateTransform == null) {
        break missingId;
      }

      id = R.id.tv_find_nearby_community;
      TextView tvFindNearbyCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNearbyCommunity == null) {
        break missingId;
      }

      id = R.id.tv_locate_address;
      TextView tvLocateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateAddress == null) {
        break missingId;
      }

      id = R.id.tv_locate_by_map;
      TextView tvLocateByMap = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateByMap == null) {
        break missingId;
      }

      id = R.id.tv_oa_dynamic;
      TextView tvOaDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvOaDynamic == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_show_location;
      TextView tvShowLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLocation == null) {
        break missingId;
      }

      id = R.id.tv_switch_common_address;
      TextView tvSwitchCommonAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCommonAddress == null) {
        break missingId;
      }

      // Looked up last, so a layout missing only this id still performs all ten earlier lookups
      // before failing.
      id = R.id.tv_upload_locate_info;
      TextView tvUploadLocateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLocateInfo == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all eleven lookups succeed.
      return new FragmentMapDebugBinding((LinearLayout) rootView, tvAutoPunch, tvCommunityMap,
          tvCoordinateTransform, tvFindNearbyCommunity, tvLocateAddress, tvLocateByMap, tvOaDynamic,
          tvRegion, tvShowLocation, tvSwitchCommonAddress, tvUploadLocateInfo);
    }
    // For example, a layout without tv_region but with the seven views before it exits with id
    // equal to R.id.tv_region, whatever else is missing afterwards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
