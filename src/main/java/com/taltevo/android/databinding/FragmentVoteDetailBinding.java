/*
 * Binds the fragment_vote_detail layout into final fields. That layout is a FrameLayout tree with
 * content and input containers, a comments area, a FloatingView, a GroupTitleView, a
 * SmartRefreshLayout and a plain top View. inflate builds the tree and forwards it to bind, which
 * looks up eight children in order and throws NullPointerException naming the first one absent.
 * flContainer is never looked up, because it is the root itself.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.sdk.widget.FloatingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVoteDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * This is the same object as rootView. bind fills it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FloatingView floatingQuickReturn;

  @NonNull
  public final RelativeLayout layoutComments;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutInput;

  @NonNull
  public final GroupTitleView suspendCommentTitle;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Typed as a plain View, so the lookup accepts any view type under that ID.
   */
  @NonNull
  public final View topView;

  public FragmentVoteDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout flContainer,
      @NonNull FloatingView floatingQuickReturn, @NonNull RelativeLayout layoutComments,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutInput,
      @NonNull GroupTitleView suspendCommentTitle, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull View topView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flContainer = flContainer;
    this.floatingQuickReturn = floatingQuickReturn;
    this.layoutComments = layoutComments;
    this.layoutContainer = layoutContainer;
    this.layoutInput = layoutInput;
    this.suspendCommentTitle = suspendCommentTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. With true it would return the
    // parent, and bind would search the wrong tree. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoteDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a break leaves the failed ID in it for the message. For
    // example, the message names layout_comments if content_layout and floating_quick_return are
    // found but layout_comments is missing.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a FrameLayout throws
      // ClassCastException here even if later children are missing.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.floating_quick_return;
      FloatingView floatingQuickReturn = ViewBindings.findChildViewById(rootView, id);
      if (floatingQuickReturn == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      RelativeLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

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
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new FragmentVoteDetailBinding((FrameLayout) rootView, contentLayout, flContainer,
          floatingQuickReturn, layoutComments, layoutContainer, layoutInput, suspendCommentTitle,
          swipeRefreshLayout, topView);
    }
    // Resolves the ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
