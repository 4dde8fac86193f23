/*
 * Gives typed access to the views of the fragment_forum_index layout: a LinearLayout root holding
 * a tab layout, a ViewPager, a Toolbar and a FrameLayout. Both inflate overloads create the view
 * tree and pass its root to bind. bind finds each child by id and only then calls the constructor,
 * so every instance built through bind has all fields set. The constructor itself stores what it
 * is given without checks.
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

public final class FragmentForumIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZLTabLayout customTabLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topLayout;

  public FragmentForumIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ZLTabLayout customTabLayout, @NonNull ViewPager pager, @NonNull Toolbar toolbar,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.customTabLayout = customTabLayout;
    this.pager = pager;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build fitting layout params. Attaching is
    // done by hand afterwards, so attachToParent must be false whenever parent is null.
    View root = inflater.inflate(R.layout.fragment_forum_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumIndexBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup runs in turn, and the first null one breaks out with id still set to it: if both
    // pager and toolbar are absent, the pager name is reported. findChildViewById searches below
    // the root's direct children, never the root itself.
    missingId: {
      id = R.id.custom_tab_layout;
      ZLTabLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentForumIndexBinding((LinearLayout) rootView, customTabLayout, pager,
          toolbar, topLayout);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
