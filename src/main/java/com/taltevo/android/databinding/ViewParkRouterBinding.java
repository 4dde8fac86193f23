/*
 * Wraps view_park_router: a LinearLayout root holding a HorizontalScrollView and two LinearLayout
 * containers, with the ids hsv_Container, ll_container and ll_vertical_container. bind resolves
 * them in that order and builds the holder only when all three are found; otherwise it throws
 * naming the first absent id. inflate goes through bind after the optional attachment.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewParkRouterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llVerticalContainer;

  public ViewParkRouterBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llVerticalContainer) {
    this.rootView = rootView;
    this.hsvContainer = hsvContainer;
    this.llContainer = llContainer;
    this.llVerticalContainer = llVerticalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only supplies layout params during inflation. Attaching is done below
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_park_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkRouterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block can report it. If hsv_Container
    // exists but ll_container does not, id is R.id.ll_container at the break and
    // ll_vertical_container is never searched.
    missingId: {
      id = R.id.hsv_Container;
      HorizontalScrollView hsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsvContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_vertical_container;
      LinearLayout llVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVerticalContainer == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one; a different root type throws
      // ClassCastException here.
      return new ViewParkRouterBinding((LinearLayout) rootView, hsvContainer, llContainer,
          llVerticalContainer);
    }
    // The numeric id is turned into its resource name for the message; the exception type is
    // NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
