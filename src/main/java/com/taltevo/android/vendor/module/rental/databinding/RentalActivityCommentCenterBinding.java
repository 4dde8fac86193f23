/*
 * Binds rental_activity_comment_center, a LinearLayout root holding a ViewPager2 and a TabLayout,
 * to typed fields. Both inflate overloads end in bind. bind looks up the pager and then the tabs,
 * and it either returns the binding or throws, naming the first one that is missing.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.vendor.module.rental.R;
import com.google.android.material.tabs.TabLayout;

public final class RentalActivityCommentCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  public RentalActivityCommentCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalActivityCommentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalActivityCommentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed with attachToRoot false only supplies layout parameters; attaching happens
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.rental_activity_comment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalActivityCommentCenterBinding bind(@NonNull View rootView) {
    int id;
    // For example, if pager is found but tabs is not, id holds R.id.tabs when the block is left
    // and the message ends in id/tabs.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // TabLayout is assigned from a generic lookup, so a different view class under this id
      // raises ClassCastException instead of reaching the missing-view path.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new RentalActivityCommentCenterBinding((LinearLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
