/*
 * Binds the news-detail activity layout, rooted at a RelativeLayout, to six typed child views plus
 * the root, two of them custom widget types from the app's forum and sdk packages. inflate builds
 * the tree from the layout resource and delegates to bind. bind resolves each child by id and
 * either returns a fully populated binding or throws with the name of the first id it could not
 * find. The instance holds only final view references and adds no other state.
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
import com.taltevo.android.sdk.widget.ZlSwipeRefreshLayout;

public final class ActivityNewsInDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutInput;

  @NonNull
  public final GroupTitleView suspendCommentTitle;

  @NonNull
  public final ZlSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed only as View, so a view of any class under top_view satisfies the lookup.
   */
  @NonNull
  public final View topView;

  public ActivityNewsInDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout layoutContainer,
      @NonNull FrameLayout layoutInput, @NonNull GroupTitleView suspendCommentTitle,
      @NonNull ZlSwipeRefreshLayout swipeRefreshLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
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
  public static ActivityNewsInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with a null parent and no attachment, so the caller is responsible
    // for placing getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches; attachment happens below, only when
    // requested, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_news_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks content_layout, layout_container, layout_input, suspend_comment_title,
   * swipe_refresh_layout and top_view in that order; findChildViewById is generic, so each result
   * takes the declared type of its variable, and a view of another class under one of these ids
   * fails with ClassCastException instead of breaking out.
   */
  @NonNull
  public static ActivityNewsInDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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
      ZlSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a RelativeLayout.
      return new ActivityNewsInDetailBinding((RelativeLayout) rootView, contentLayout,
          layoutContainer, layoutInput, suspendCommentTitle, swipeRefreshLayout, topView);
    }
    // Reached only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
