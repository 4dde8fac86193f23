/*
 * Binds the activity_locate_address layout, whose LinearLayout root holds two frames, a list, a
 * map view, an address-info panel and several text views. inflate creates the tree detached, adds
 * it to parent only on request and passes it to bind. bind checks the ten child ids in order and
 * jumps to a single throw at the first one missing; otherwise it returns a binding with all fields
 * set. The root appears twice, as rootView and as linearContainer.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.map.v2.MyMapView;

public final class ActivityLocateAddressBinding implements ViewBinding {
  /**
   * Same instance as linearContainer, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout frameSearchBar;

  /**
   * The root itself, cast in bind rather than found by id, so no missing-id check applies to it.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ListView listView;

  @NonNull
  public final MyMapView myMapView;

  /**
   * Typed as LinearLayout, so the view with id relative_address_info must be a LinearLayout or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeAddressInfo;

  /**
   * Typed as RelativeLayout; the same class rule holds for the view with id relative_onblur.
   */
  @NonNull
  public final RelativeLayout relativeOnblur;

  @NonNull
  public final TextView tvAddressInfoDetail;

  @NonNull
  public final TextView tvAddressInfoName;

  @NonNull
  public final TextView tvSearchStart;

  @NonNull
  public final TextView tvWithoutResult;

  public ActivityLocateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull FrameLayout frameSearchBar,
      @NonNull LinearLayout linearContainer, @NonNull ListView listView,
      @NonNull MyMapView myMapView, @NonNull LinearLayout relativeAddressInfo,
      @NonNull RelativeLayout relativeOnblur, @NonNull TextView tvAddressInfoDetail,
      @NonNull TextView tvAddressInfoName, @NonNull TextView tvSearchStart,
      @NonNull TextView tvWithoutResult) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.frameSearchBar = frameSearchBar;
    this.linearContainer = linearContainer;
    this.listView = listView;
    this.myMapView = myMapView;
    this.relativeAddressInfo = relativeAddressInfo;
    this.relativeOnblur = relativeOnblur;
    this.tvAddressInfoDetail = tvAddressInfoDetail;
    this.tvAddressInfoName = tvAddressInfoName;
    this.tvSearchStart = tvSearchStart;
    this.tvWithoutResult = tvWithoutResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so layout params from the XML root are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives this layout's root; parent must be
    // non-null when attachToParent is true, because of the addView call.
    View root = inflater.inflate(R.layout.activity_locate_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocateAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If list_view is missing, frame_content and frame_search_bar pass, id then holds
    // R.id.list_view, and the throw below names it; the root cast in between never changes id.
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.frame_search_bar;
      FrameLayout frameSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchBar == null) {
        break missingId;
      }

      // Runs between lookups but uses no id, so a root that is not a LinearLayout throws a
      // ClassCastException here, before list_view is searched.
      LinearLayout linearContainer = (LinearLayout) rootView;

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.my_map_view;
      MyMapView myMapView = ViewBindings.findChildViewById(rootView, id);
      if (myMapView == null) {
        break missingId;
      }

      id = R.id.relative_address_info;
      LinearLayout relativeAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddressInfo == null) {
        break missingId;
      }

      id = R.id.relative_onblur;
      RelativeLayout relativeOnblur = ViewBindings.findChildViewById(rootView, id);
      if (relativeOnblur == null) {
        break missingId;
      }

      id = R.id.tv_address_info_detail;
      TextView tvAddressInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfoDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_info_name;
      TextView tvAddressInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfoName == null) {
        break missingId;
      }

      id = R.id.tv_search_start;
      TextView tvSearchStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStart == null) {
        break missingId;
      }

      id = R.id.tv_without_result;
      TextView tvWithoutResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutResult == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is passed as both rootView and
      // linearContainer.
      return new ActivityLocateAddressBinding((LinearLayout) rootView, frameContent, frameSearchBar,
          linearContainer, listView, myMapView, relativeAddressInfo, relativeOnblur,
          tvAddressInfoDetail, tvAddressInfoName, tvSearchStart, tvWithoutResult);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
