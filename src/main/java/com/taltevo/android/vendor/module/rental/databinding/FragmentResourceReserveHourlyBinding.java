/*
 * Holds typed references to the fourteen child views of the hourly reservation layout, including
 * the custom HourlyDragLayout and HourlyTimeLayout, next to its LinearLayout root. inflate builds
 * R.layout.fragment_resource_reserve_hourly and passes the tree to bind. bind looks up every child
 * by id, in alphabetical order of id name, and calls the constructor only when all fourteen are
 * found. Any absent view stops binding with a NullPointerException that names that view's id. As a
 * result, removing or renaming one of these ids in the layout breaks binding at runtime instead of
 * leaving a field null.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.view.HourlyDragLayout;
import com.taltevo.android.vendor.module.rental.view.HourlyTimeLayout;

public final class FragmentResourceReserveHourlyBinding implements ViewBinding {
  /**
   * The tree's root and the value of getRoot. bind casts the view it receives to LinearLayout, so
   * that must be the layout's top-level type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dragBottom;

  @NonNull
  public final LinearLayout dragTop;

  @NonNull
  public final HourlyDragLayout fragHourlyLayout;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIconBottom;

  @NonNull
  public final ImageView ivIconTop;

  @NonNull
  public final ImageView ivLineBottom;

  @NonNull
  public final ImageView ivLineTop;

  @NonNull
  public final HourlyTimeLayout layoutRoomTime;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlDrag;

  @NonNull
  public final Space space;

  @NonNull
  public final ScrollView svContainer;

  /**
   * Stores the references exactly as given, with no checks. The guarantee that none is null and
   * that all come from one tree comes from bind, which is the normal way to create an instance.
   */
  public FragmentResourceReserveHourlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dragBottom, @NonNull LinearLayout dragTop,
      @NonNull HourlyDragLayout fragHourlyLayout, @NonNull FrameLayout frameRoot,
      @NonNull ImageView ivBg, @NonNull ImageView ivIconBottom, @NonNull ImageView ivIconTop,
      @NonNull ImageView ivLineBottom, @NonNull ImageView ivLineTop,
      @NonNull HourlyTimeLayout layoutRoomTime, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlDrag, @NonNull Space space, @NonNull ScrollView svContainer) {
    this.rootView = rootView;
    this.dragBottom = dragBottom;
    this.dragTop = dragTop;
    this.fragHourlyLayout = fragHourlyLayout;
    this.frameRoot = frameRoot;
    this.ivBg = ivBg;
    this.ivIconBottom = ivIconBottom;
    this.ivIconTop = ivIconTop;
    this.ivLineBottom = ivLineBottom;
    this.ivLineTop = ivLineTop;
    this.layoutRoomTime = layoutRoomTime;
    this.rlContainer = rlContainer;
    this.rlDrag = rlDrag;
    this.space = space;
    this.svContainer = svContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceReserveHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceReserveHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching happens on the next
    // lines instead, so a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_resource_reserve_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceReserveHourlyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. The id assigned
    // last before the jump is the one reported, so the assignment must stay ahead of each search.
    missingId: {
      id = R.id.drag_bottom;
      LinearLayout dragBottom = ViewBindings.findChildViewById(rootView, id);
      if (dragBottom == null) {
        break missingId;
      }

      id = R.id.drag_top;
      LinearLayout dragTop = ViewBindings.findChildViewById(rootView, id);
      if (dragTop == null) {
        break missingId;
      }

      id = R.id.frag_hourly_layout;
      HourlyDragLayout fragHourlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragHourlyLayout == null) {
        break missingId;
      }

      id = R.id.frame_root;
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      // The four plain ImageViews below are each checked separately. With ivBg present but
      // iv_icon_bottom absent, the break happens at the next check and the error names
      // iv_icon_bottom.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon_bottom;
      ImageView ivIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBottom == null) {
        break missingId;
      }

      id = R.id.iv_icon_top;
      ImageView ivIconTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTop == null) {
        break missingId;
      }

      id = R.id.iv_line_bottom;
      ImageView ivLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLineBottom == null) {
        break missingId;
      }

      id = R.id.iv_line_top;
      ImageView ivLineTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTop == null) {
        break missingId;
      }

      id = R.id.layout_room_time;
      HourlyTimeLayout layoutRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomTime == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_drag;
      RelativeLayout rlDrag = ViewBindings.findChildViewById(rootView, id);
      if (rlDrag == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null values. The cast of rootView
      // repeats the root-type requirement, and the arguments follow the constructor's parameter
      // order.
      return new FragmentResourceReserveHourlyBinding((LinearLayout) rootView, dragBottom, dragTop,
          fragHourlyLayout, frameRoot, ivBg, ivIconBottom, ivIconTop, ivLineBottom, ivLineTop,
          layoutRoomTime, rlContainer, rlDrag, space, svContainer);
    }
    // getResourceName turns the saved numeric id back into its package:type/name form for the
    // message. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
