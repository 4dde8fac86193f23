/*
 * Turns the bridetia_activity_accesscontrol_main layout into typed view references. inflate builds
 * the view tree, can attach it to a parent, and hands the root to bind. bind finds four children
 * by ID and keeps them with the root. It stops at the first child it cannot find and throws a
 * NullPointerException naming that ID, so a caller gets every reference or none.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds the views of bridetia_activity_accesscontrol_main; every field is non-null once bind
 * returns, since bind throws instead of building a partial binding.
 */
public final class BridetiaActivityAccesscontrolMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView contentLayout;

  @NonNull
  public final ImageView imgTikongAction;

  @NonNull
  public final RelativeLayout layoutTikong;

  @NonNull
  public final ZLTabLayout tabLayout;

  public BridetiaActivityAccesscontrolMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView contentLayout, @NonNull ImageView imgTikongAction,
      @NonNull RelativeLayout layoutTikong, @NonNull ZLTabLayout tabLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgTikongAction = imgTikongAction;
    this.layoutTikong = layoutTikong;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccesscontrolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_activity_accesscontrol_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. If both
      // contentLayout and tab_layout are absent, the message names contentLayout, because it is
      // checked first.
      id = R.id.contentLayout;
      FragmentContainerView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_tikong_action;
      // If the view under img_tikong_action is not an ImageView, this assignment throws
      // ClassCastException instead of reaching the missing-ID path.
      ImageView imgTikongAction = ViewBindings.findChildViewById(rootView, id);
      if (imgTikongAction == null) {
        break missingId;
      }

      id = R.id.layout_tikong;
      RelativeLayout layoutTikong = ViewBindings.findChildViewById(rootView, id);
      if (layoutTikong == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ZLTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-ID message.
      return new BridetiaActivityAccesscontrolMainBinding((RelativeLayout) rootView, contentLayout,
          imgTikongAction, layoutTikong, tabLayout);
    }
    // getResourceName returns the full package:type/entry name, so a missing tab_layout gives a
    // message ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
