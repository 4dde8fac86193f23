/*
 * Wraps the manage layout, a ConstraintLayout root holding a ViewPager2 and a ZLTextTabLayout, so
 * callers reach both as typed fields. inflate builds the tree, and bind checks both ids, throwing
 * with the missing id's name if either is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;

public final class FragmentLaunchpadManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final ZLTextTabLayout zlTablayout;

  public FragmentLaunchpadManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewpager, @NonNull ZLTextTabLayout zlTablayout) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.zlTablayout = zlTablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchpadManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchpadManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_launchpad_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchpadManageBinding bind(@NonNull View rootView) {
    int id;
    // viewpager is checked before zl_tablayout, so when both are missing the message names
    // viewpager.
    missingId: {
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.zl_tablayout;
      ZLTextTabLayout zlTablayout = ViewBindings.findChildViewById(rootView, id);
      if (zlTablayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLaunchpadManageBinding((ConstraintLayout) rootView, viewpager, zlTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
