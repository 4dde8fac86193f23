/*
 * Inflates the activity_all_club layout and binds its toolbar, refresh layout, recycler view,
 * floating action menu and two container layouts into final fields. Both inflate paths call bind,
 * which looks up the six ids in constructor order and constructs the binding only when all are
 * present. The first missing id is reported by resource name through a NullPointerException, so no
 * returned binding has a null field. The root is a LinearLayout, and the frameRoot and
 * frameContent containers are separate descendants found by id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllClubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionMenu floatingActionsAdd;

  @NonNull
  public final LinearLayout frameContent;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityAllClubBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionMenu floatingActionsAdd, @NonNull LinearLayout frameContent,
      @NonNull FrameLayout frameRoot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.floatingActionsAdd = floatingActionsAdd;
    this.frameContent = frameContent;
    this.frameRoot = frameRoot;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root as a LinearLayout; frameRoot and frameContent are other views inside the
   * layout, not this one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, which suits an activity's setContentView;
   * layout params on the root are not resolved without a parent.
   */
  @NonNull
  public static ActivityAllClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is left to addView below; a null parent
    // with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_all_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllClubBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each id is set before its lookup, so a break out of this block leaves id naming the first
    // absent view. Views checked earlier are simply discarded.
    missingId: {
      id = R.id.floating_actions_add;
      FloatingActionMenu floatingActionsAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionsAdd == null) {
        break missingId;
      }

      id = R.id.frame_content;
      LinearLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.frame_root;
      // frame_root is searched among descendants, so despite its id it cannot be the root of this
      // layout.
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all six views exist. The root cast throws ClassCastException if the
      // layout's root type changes away from LinearLayout.
      return new ActivityAllClubBinding((LinearLayout) rootView, floatingActionsAdd, frameContent,
          frameRoot, recyclerView, swipeRefreshLayout, toolbar);
    }
    // Example: if swipe_refresh_layout is missing, the four earlier lookups succeeded and the
    // message names id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
