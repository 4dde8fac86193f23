/*
 * Wraps the fragment_activity_scrollable_tab resource: a FrameLayout root containing a
 * LinearLayout frame_root, a Toolbar, a ZLTabLayout and a ViewPager. The inflate overloads hand
 * the inflated root to bind. bind fetches the four descendants in order and throws naming the
 * first id it cannot find, so callers can rely on every field being set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;

public final class FragmentActivityScrollableTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ZLTabLayout customTabLayout;

  /**
   * The lookup's generic result is assigned to LinearLayout, so a view of another class under
   * frame_root fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout frameRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  public FragmentActivityScrollableTabBinding(@NonNull FrameLayout rootView,
      @NonNull ZLTabLayout customTabLayout, @NonNull LinearLayout frameRoot,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.customTabLayout = customTabLayout;
    this.frameRoot = frameRoot;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityScrollableTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityScrollableTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root and not the parent; attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.fragment_activity_scrollable_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityScrollableTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.custom_tab_layout;
      ZLTabLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.frame_root;
      LinearLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentActivityScrollableTabBinding((FrameLayout) rootView, customTabLayout,
          frameRoot, toolbar, viewpager);
    }
    // id is always one of the four looked-up ids here, so getResourceName turns it into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
