/*
 * Binds the comment screen layout, rooted at a RelativeLayout, to typed fields for its content,
 * container and input frames, a title view, a swipe-refresh wrapper and a plain top view. inflate
 * builds the tree and delegates to bind. bind resolves the children in a fixed order and throws on
 * the first missing one; a successful bind passes every view to the constructor once.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.widget.GroupTitleView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutComments;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutInput;

  @NonNull
  public final GroupTitleView suspendCommentTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Declared as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View topView;

  public ActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull RelativeLayout layoutComments,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutInput,
      @NonNull GroupTitleView suspendCommentTitle, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View topView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutComments = layoutComments;
    this.layoutContainer = layoutContainer;
    this.layoutInput = layoutInput;
    this.suspendCommentTitle = suspendCommentTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast sits between two lookups but leaves id unchanged. A non-RelativeLayout root
      // therefore throws ClassCastException rather than a missing-view error, and a later missing
      // layout_container still reports its own id.
      RelativeLayout layoutComments = (RelativeLayout) rootView;

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_input;
      FrameLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.suspend_comment_title;
      GroupTitleView suspendCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (suspendCommentTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView is cast a second time here, so layoutComments and rootView hold the same
      // reference.
      return new ActivityCommentBinding((RelativeLayout) rootView, contentLayout, layoutComments,
          layoutContainer, layoutInput, suspendCommentTitle, swipeRefreshLayout, topView);
    }
    // id holds the failed lookup's id, such as R.id.top_view if only the last check failed, and
    // getResourceName expands it to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
