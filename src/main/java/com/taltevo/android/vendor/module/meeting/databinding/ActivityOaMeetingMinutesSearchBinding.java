/*
 * Binds the activity_oa_meeting_minutes_search layout, whose ConstraintLayout root holds a
 * divider, a FrameLayout, a search-bar include, a RecyclerView and a SmartRefreshLayout. Two
 * children are included layouts. bind finds their root views by id and wraps each in that layout's
 * own binding class, so callers reach nested views through divider and include. bind checks five
 * ids in a fixed order and throws, naming the first one absent, before any binding of this class
 * is built.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.databinding.LayoutSearchBarWithCancelBinding;
import com.taltevo.android.sdk.pay.databinding.DividerBinding;
import com.taltevo.android.vendor.module.meeting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOaMeetingMinutesSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included divider layout rather than the view itself.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Binding for the included search bar with cancel; its child views are reached through this
   * object.
   */
  @NonNull
  public final LayoutSearchBarWithCancelBinding include;

  @NonNull
  public final RecyclerView rvOaMeetingMinutes;

  /**
   * Held alongside rvOaMeetingMinutes. The list is looked up on its own from the root, not through
   * this layout.
   */
  @NonNull
  public final SmartRefreshLayout srlOaMeetingMinutes;

  public ActivityOaMeetingMinutesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerBinding divider, @NonNull FrameLayout flContainer,
      @NonNull LayoutSearchBarWithCancelBinding include,
      @NonNull RecyclerView rvOaMeetingMinutes,
      @NonNull SmartRefreshLayout srlOaMeetingMinutes) {
    this.rootView = rootView;
    this.divider = divider;
    this.flContainer = flContainer;
    this.include = include;
    this.rvOaMeetingMinutes = rvOaMeetingMinutes;
    this.srlOaMeetingMinutes = srlOaMeetingMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaMeetingMinutesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaMeetingMinutesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent true, the root is inflated with the parent's
    // layout params and then added as the parent's last child.
    View root = inflater.inflate(R.layout.activity_oa_meeting_minutes_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaMeetingMinutesSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding's own lookups run
      // before the later ids here are checked.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include id labels the included layout's root, so the found view is handed whole to the
      // nested binding.
      LayoutSearchBarWithCancelBinding binding_include = LayoutSearchBarWithCancelBinding.bind(include);

      id = R.id.rv_oa_meeting_minutes;
      RecyclerView rvOaMeetingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rvOaMeetingMinutes == null) {
        break missingId;
      }

      id = R.id.srl_oa_meeting_minutes;
      SmartRefreshLayout srlOaMeetingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (srlOaMeetingMinutes == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, and the cast requires a
      // ConstraintLayout root.
      return new ActivityOaMeetingMinutesSearchBinding((ConstraintLayout) rootView, binding_divider,
          flContainer, binding_include, rvOaMeetingMinutes, srlOaMeetingMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
