/*
 * Binds the activity_remind_main_layout layout, a LinearLayout root holding a toolbar frame, a
 * content column with a TabLayout above a NoScrollViewPager, and a floating action button. Both
 * inflate overloads end in bind, which looks up the six child ids in a fixed order and either
 * returns a binding whose fields are all set or throws a NullPointerException naming the first id
 * it could not find. Pairing tabLayout with viewPager, and the fab's listener, are left to
 * whatever code holds the binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollViewPager;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRemindMainLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the project's own FloatingActionButton from com.taltevo.android.sdk.widget, not the
   * Material one, so its API follows that class.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the project's NoScrollViewPager, so the field exposes that subclass without the
   * caller having to cast.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityRemindMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull FrameLayout layoutContainer,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout layoutToolbar,
      @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.fab = fab;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; the add to parent happens
    // separately so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.activity_remind_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindMainLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fab;
      // Every lookup searches below rootView only, so none of these ids may sit on the root
      // element itself.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup; if only view_pager is missing, all five earlier views were found, and the
      // exception still names view_pager alone.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type throws
      // ClassCastException, not the missing-view exception.
      return new ActivityRemindMainLayoutBinding((LinearLayout) rootView, fab, layoutContainer,
          layoutContent, layoutToolbar, tabLayout, viewPager);
    }
    // id still holds the failed lookup, so getResourceName yields its full name, for example
    // package:id/tab_layout when the tabs are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
