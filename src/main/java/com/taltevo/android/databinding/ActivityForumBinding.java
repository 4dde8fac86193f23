/*
 * Binds the activity_forum layout: a FrameLayout root with three FloatingActionButtons, a fourth
 * FloatingActionButton and a FloatingActionMenu, two plain helper views and a SwipeRefreshLayout.
 * inflate creates the tree and bind looks up the eight children by id one after another. The
 * constructor runs only when all eight are found. Otherwise bind throws a NullPointerException
 * with the resource name of the first missing one, so every id listed in bind must exist in the
 * layout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionMenu;

public final class ActivityForumBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabActivity;

  @NonNull
  public final FloatingActionButton fabTopic;

  @NonNull
  public final FloatingActionButton fabVote;

  @NonNull
  public final FloatingActionButton floatingActionsButton;

  @NonNull
  public final FloatingActionMenu floatingActionsMenu;

  /**
   * Typed as plain View, so any view class carrying the helper_left id satisfies the binding. The
   * same holds for helperRight.
   */
  @NonNull
  public final View helperLeft;

  @NonNull
  public final View helperRight;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityForumBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabActivity, @NonNull FloatingActionButton fabTopic,
      @NonNull FloatingActionButton fabVote, @NonNull FloatingActionButton floatingActionsButton,
      @NonNull FloatingActionMenu floatingActionsMenu, @NonNull View helperLeft,
      @NonNull View helperRight, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fabActivity = fabActivity;
    this.fabTopic = fabTopic;
    this.fabVote = fabVote;
    this.floatingActionsButton = floatingActionsButton;
    this.floatingActionsMenu = floatingActionsMenu;
    this.helperLeft = helperLeft;
    this.helperRight = helperRight;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root instead of the parent. When
    // attachToParent is true the root is added by hand, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The eight lookups run from fab_activity through swipe_refresh_layout. A null from any of
    // them breaks here with id set to that view, so only the first missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.fab_activity;
      FloatingActionButton fabActivity = ViewBindings.findChildViewById(rootView, id);
      if (fabActivity == null) {
        break missingId;
      }

      id = R.id.fab_topic;
      FloatingActionButton fabTopic = ViewBindings.findChildViewById(rootView, id);
      if (fabTopic == null) {
        break missingId;
      }

      id = R.id.fab_vote;
      FloatingActionButton fabVote = ViewBindings.findChildViewById(rootView, id);
      if (fabVote == null) {
        break missingId;
      }

      id = R.id.floating_actions_button;
      // Unlike the View-typed helpers, this result is assigned to FloatingActionButton, so a view
      // found under this id must be of that class or assignment throws a ClassCastException.
      FloatingActionButton floatingActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionsButton == null) {
        break missingId;
      }

      id = R.id.floating_actions_menu;
      FloatingActionMenu floatingActionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionsMenu == null) {
        break missingId;
      }

      id = R.id.helper_left;
      View helperLeft = ViewBindings.findChildViewById(rootView, id);
      if (helperLeft == null) {
        break missingId;
      }

      id = R.id.helper_right;
      View helperRight = ViewBindings.findChildViewById(rootView, id);
      if (helperRight == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a FrameLayout or the cast
      // throws.
      return new ActivityForumBinding((FrameLayout) rootView, fabActivity, fabTopic, fabVote,
          floatingActionsButton, floatingActionsMenu, helperLeft, helperRight, swipeRefreshLayout);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
