/*
 * Holds typed references to the views of the half-day reservation layout, so callers reach them
 * without repeated lookups. A caller either calls inflate, which builds
 * R.layout.fragment_resource_reserve_half_daily and hands the new tree to bind, or calls bind
 * directly on a tree it already has. bind finds six required child views by id and passes them
 * with the root to the constructor. After that the instance does not change, since every field is
 * final.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.schedule.ScheduleView;
import com.taltevo.android.vendor.module.rental.R;

public final class FragmentResourceReserveHalfDailyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a tree with any other
   * root type fails with ClassCastException before a binding exists.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout llHeadContainer;

  @NonNull
  public final LinearLayout pullDownContainer;

  @NonNull
  public final LinearLayout pullUpContainer;

  @NonNull
  public final ScheduleView scheduleView;

  public FragmentResourceReserveHalfDailyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout frameRoot,
      @NonNull LinearLayout llHeadContainer, @NonNull LinearLayout pullDownContainer,
      @NonNull LinearLayout pullUpContainer, @NonNull ScheduleView scheduleView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.frameRoot = frameRoot;
    this.llHeadContainer = llHeadContainer;
    this.pullDownContainer = pullDownContainer;
    this.pullUpContainer = pullUpContainer;
    this.scheduleView = scheduleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceReserveHalfDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a tree with no parent: no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceReserveHalfDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // attaching is done separately below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_resource_reserve_half_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceReserveHalfDailyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // view that was not found. Views are checked in this fixed order, and no later view is
    // searched once one is missing.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.frame_root;
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.ll_head_container;
      LinearLayout llHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeadContainer == null) {
        break missingId;
      }

      id = R.id.pull_down_container;
      LinearLayout pullDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullDownContainer == null) {
        break missingId;
      }

      id = R.id.pull_up_container;
      LinearLayout pullUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullUpContainer == null) {
        break missingId;
      }

      id = R.id.schedule_view;
      ScheduleView scheduleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleView == null) {
        break missingId;
      }

      // All six lookups succeeded at this point, so every constructor argument is non-null and
      // comes from the same tree.
      return new FragmentResourceReserveHalfDailyBinding((LinearLayout) rootView, contentContainer,
          frameRoot, llHeadContainer, pullDownContainer, pullUpContainer, scheduleView);
    }
    // Reached only through a break. For example, a tree without the frame_root view gives a
    // message ending in id/frame_root, even if views checked after it are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
