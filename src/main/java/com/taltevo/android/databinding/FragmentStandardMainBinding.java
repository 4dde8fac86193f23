/*
 * Holds the views of R.layout.fragment_standard_main, whose root is a DrawerLayout with eight
 * required descendants. Both inflate overloads end in bind, which does all the lookups. bind
 * either returns a fully filled binding or throws, naming the first view it could not find. The
 * root appears twice, as rootView for getRoot and as drawerLayout, and both fields refer to the
 * same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.DraggableImageView;
import com.taltevo.android.sdk.widget.NoScrollViewPager;
import com.taltevo.android.vendor.main.adapter.StandardMainPagerHelper;

public final class FragmentStandardMainBinding implements ViewBinding {

  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same instance as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout drawerlayoutContent;

  @NonNull
  public final DraggableImageView ivEcard;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final StandardMainPagerHelper mainTabs;

  @NonNull
  public final NoScrollViewPager mainViewPager;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout workbenchHintContainer;

  public FragmentStandardMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout drawerlayoutContent,
      @NonNull DraggableImageView ivEcard, @NonNull FrameLayout layoutProgress,
      @NonNull RelativeLayout layoutRoot, @NonNull StandardMainPagerHelper mainTabs,
      @NonNull NoScrollViewPager mainViewPager, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout workbenchHintContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerlayoutContent = drawerlayoutContent;
    this.ivEcard = ivEcard;
    this.layoutProgress = layoutProgress;
    this.layoutRoot = layoutRoot;
    this.mainTabs = mainTabs;
    this.mainViewPager = mainViewPager;
    this.progressbar = progressbar;
    this.workbenchHintContainer = workbenchHintContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here, so the view returned is always the layout's root.
    // It is added to parent below only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_standard_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardMainBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup so the failure path after the labeled block can
    // report exactly that view.
    int id;
    missingId: {
      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // only the children of the given view and never matches the view itself. A root that is not
      // a DrawerLayout throws ClassCastException here, before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups stop at the first miss and run in this fixed order. For a layout lacking both
      // layout_root and progressbar, the exception names layout_root, since it is checked first.
      id = R.id.drawerlayout_content;
      FrameLayout drawerlayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerlayoutContent == null) {
        break missingId;
      }

      id = R.id.iv_ecard;
      DraggableImageView ivEcard = ViewBindings.findChildViewById(rootView, id);
      if (ivEcard == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.main_tabs;
      StandardMainPagerHelper mainTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainTabs == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      NoScrollViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.workbench_hint_container;
      RelativeLayout workbenchHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (workbenchHintContainer == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and drawerLayout fields receive the same
      // instance.
      return new FragmentStandardMainBinding((DrawerLayout) rootView, drawerLayout,
          drawerlayoutContent, ivEcard, layoutProgress, layoutRoot, mainTabs, mainViewPager,
          progressbar, workbenchHintContainer);
    }
    // Reached only through a break, with id still naming the missing view. getResourceName gives
    // its full resource name, which makes the message readable instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
