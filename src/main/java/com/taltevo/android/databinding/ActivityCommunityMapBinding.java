/*
 * Holds typed references to the views of the activity_community_map layout, whose root is a
 * SlidingUpPanelLayout containing a MapView, a ScrollView, and several text and container views.
 * inflate builds the view tree detached, attaches it only on request, and delegates to bind. bind
 * resolves each child by id in field order and returns a binding only if every one is present.
 * Otherwise it throws, naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityCommunityMapBinding implements ViewBinding {
  @NonNull
  public final SlidingUpPanelLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, exposed under the layout root's own id name.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final ScrollView sv;

  public ActivityCommunityMapBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull TextView address, @NonNull MapView bmapView, @NonNull FrameLayout contentContainer,
      @NonNull LinearLayout dialog, @NonNull LinearLayout dragView, @NonNull TextView name,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.address = address;
    this.bmapView = bmapView;
    this.contentContainer = contentContainer;
    this.dialog = dialog;
    this.dragView = dragView;
    this.name = name;
    this.slidingLayout = slidingLayout;
    this.sv = sv;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so it gets layout params, but never attached by the inflater.
    // addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_community_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityMapBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still set to that view's id. When several
    // views are absent, the one earliest in this list is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Taken by cast instead of lookup, because findChildViewById searches below the root and
      // never matches the root's own id. This cast fails with ClassCastException if the layout's
      // root type is not SlidingUpPanelLayout.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      return new ActivityCommunityMapBinding((SlidingUpPanelLayout) rootView, address, bmapView,
          contentContainer, dialog, dragView, name, slidingLayout, sv);
    }
    // Resolves the failing numeric id to its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
