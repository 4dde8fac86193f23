/*
 * Binds the views of the add-task-reminder layout: a navigation bar, a nested-scroll coordinator,
 * a container frame, and a bottom area with a divider and a recycler view. Both inflate methods
 * create the tree and pass it to bind. bind finds six children by id under the root and builds the
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first view it could not find. The root must be a LinearLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;

public final class ActivityAddTaskReminderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final QMUIContinuousNestedScrollLayout coordinator;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View dividerButton;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  public ActivityAddTaskReminderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRecyclerView,
      @NonNull QMUIContinuousNestedScrollLayout coordinator, @NonNull View dividerButton,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout layoutBottom,
      @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.coordinator = coordinator;
    this.dividerButton = dividerButton;
    this.flContainer = flContainer;
    this.layoutBottom = layoutBottom;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTaskReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The manual addView below attaches it,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_task_reminder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskReminderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bottom_recycler_view to zl_navigation_bar. id is set before each one, so a
    // break leaves id naming the first missing view and skips the rest.
    missingId: {
      id = R.id.bottom_recycler_view;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      QMUIContinuousNestedScrollLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      // This id name also appears in the add-task-label layout. Lookups here search only under
      // this binding's root, so the two do not collide.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Every required child was found. The cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ActivityAddTaskReminderLayoutBinding((LinearLayout) rootView, bottomRecyclerView,
          coordinator, dividerButton, flContainer, layoutBottom, zlNavigationBar);
    }
    // For a missing layout_bottom, the message ends with the package name followed by
    // ":id/layout_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
