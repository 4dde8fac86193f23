/*
 * Gives typed access to the views of the activity_materail_select layout: a horizontal scroll
 * view, a tab row and a frame container. inflate builds the tree, and bind finds the three
 * descendants by id. The returned holder exposes the root both as rootLayout and as llContainer.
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

public final class ActivityMaterailSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final HorizontalScrollView layoutHsTab;

  @NonNull
  public final LinearLayout layoutTab;

  /**
   * Same object as rootLayout; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  public ActivityMaterailSelectBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout flContainer, @NonNull HorizontalScrollView layoutHsTab,
      @NonNull LinearLayout layoutTab, @NonNull LinearLayout llContainer) {
    this.rootLayout = rootLayout;
    this.flContainer = flContainer;
    this.layoutHsTab = layoutHsTab;
    this.layoutTab = layoutTab;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMaterailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout params. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_materail_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterailSelectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      // Cast rather than looked up, because findChildViewById searches only below the root. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new ActivityMaterailSelectBinding((LinearLayout) rootView, flContainer, layoutHsTab,
          layoutTab, llContainer);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
