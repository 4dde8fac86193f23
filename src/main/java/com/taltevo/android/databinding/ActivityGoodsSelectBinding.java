/*
 * Binds the views of the activity_goods_select layout to typed fields: a HorizontalScrollView, a
 * LinearLayout named layoutTab, a plain View used as indicator and a FrameLayout container.
 * inflate builds the view tree and bind collects each required child by ID. bind throws with the
 * resource name of the first child that is absent. The root LinearLayout serves as llContainer as
 * well.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * View binding for res/layout/activity_goods_select.xml.
 */
public final class ActivityGoodsSelectBinding implements ViewBinding {
  /**
   * Same object as llContainer, since bind casts the root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final HorizontalScrollView layoutHsTab;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Stores each argument unchanged; no check is made here that the views belong to one layout.
   */
  public ActivityGoodsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull View indicator,
      @NonNull HorizontalScrollView layoutHsTab, @NonNull LinearLayout layoutTab,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.indicator = indicator;
    this.layoutHsTab = layoutHsTab;
    this.layoutTab = layoutTab;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the ID that was not found.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_hs_tab;
      HorizontalScrollView layoutHsTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutHsTab == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // The root view doubles as the container
      LinearLayout llContainer = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once as llContainer, after the cast of the
      // same view above.
      return new ActivityGoodsSelectBinding((LinearLayout) rootView, flContainer, indicator,
          layoutHsTab, layoutTab, llContainer);
    }
    // Reached only through a break; getResourceName gives the package:type/name string of the
    // missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
