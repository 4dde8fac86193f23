/*
 * Binds the views of activity_search_task_layout: a FrameLayout root holding a content view,
 * result and tips containers, a material TabLayout, a tips TextView and a ViewPager. Inflation
 * always ends in bind. bind resolves the six children by ID in field order and throws a
 * NullPointerException naming the first one it cannot find. The constructor only stores
 * references, so a binding built directly is not checked against any layout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so a widget of any class with the content ID satisfies the lookup.
   */
  @NonNull
  public final View content;

  @NonNull
  public final FrameLayout layoutResult;

  @NonNull
  public final FrameLayout layoutTips;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager viewpager;

  public ActivitySearchTaskLayoutBinding(@NonNull FrameLayout rootView, @NonNull View content,
      @NonNull FrameLayout layoutResult, @NonNull FrameLayout layoutTips, @NonNull TabLayout tabs,
      @NonNull TextView tvTips, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.content = content;
    this.layoutResult = layoutResult;
    this.layoutTips = layoutTips;
    this.tabs = tabs;
    this.tvTips = tvTips;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the error code, with id still set to that
    // lookup's ID. A layout that has content, layout_result and layout_tips but lacks tabs reports
    // tabs.
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_result;
      FrameLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      FrameLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view other than a
      // FrameLayout.
      return new ActivitySearchTaskLayoutBinding((FrameLayout) rootView, content, layoutResult,
          layoutTips, tabs, tvTips, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by the package:type/entry name of the
    // missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
