/*
 * Binds the activity_post_detail layout to typed final fields: a FrameLayout root and fourteen
 * views found by ID beneath it. inflate creates the view tree and passes its root to bind. bind
 * searches for each ID in alphabetical order and builds the binding only after all fourteen are
 * found; otherwise it throws, naming the first missing ID. Widgets from other libraries, such as
 * the refresh layout and the floating view, are found the same way as platform widgets. The lookup
 * is generic, so the declared type of each local decides the cast.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.sdk.widget.FloatingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * Outermost FrameLayout of the tree; the constructor receives it from bind after a cast, and
   * getRoot hands it back.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FloatingView floatingQuickReturn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final RelativeLayout layoutComments;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutInput;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final GroupTitleView suspendCommentTitle;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Declared as plain View, so bind accepts any widget under top_view, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvRetry;

  /**
   * Stores references only and does no lookups; the NonNull annotations are not checked at
   * runtime, so a direct caller must supply the matching views itself.
   */
  public ActivityPostDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FloatingView floatingQuickReturn,
      @NonNull ImageView imageView, @NonNull ImageView imgWarning,
      @NonNull RelativeLayout layoutComments, @NonNull FrameLayout layoutContainer,
      @NonNull FrameLayout layoutInput, @NonNull LinearLayout layoutMsg,
      @NonNull RelativeLayout layoutWarning, @NonNull ProgressBar progressLoading,
      @NonNull GroupTitleView suspendCommentTitle, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull View topView, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.floatingQuickReturn = floatingQuickReturn;
    this.imageView = imageView;
    this.imgWarning = imgWarning;
    this.layoutComments = layoutComments;
    this.layoutContainer = layoutContainer;
    this.layoutInput = layoutInput;
    this.layoutMsg = layoutMsg;
    this.layoutWarning = layoutWarning;
    this.progressLoading = progressLoading;
    this.suspendCommentTitle = suspendCommentTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topView = topView;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here; the view is added to it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in sequence, and any one that returns null breaks out with id still set
    // to the ID just tried. For example, if layout_input is missing, the six lookups before it
    // succeed, id equals R.id.layout_input, and the seven after it are skipped.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.floating_quick_return;
      FloatingView floatingQuickReturn = ViewBindings.findChildViewById(rootView, id);
      if (floatingQuickReturn == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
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

      id = R.id.layout_msg;
      LinearLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      RelativeLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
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
      // With a View local, any widget carrying top_view passes; only a missing ID fails here.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a FrameLayout throws ClassCastException,
      // and only after every child lookup has succeeded.
      return new ActivityPostDetailBinding((FrameLayout) rootView, contentLayout,
          floatingQuickReturn, imageView, imgWarning, layoutComments, layoutContainer, layoutInput,
          layoutMsg, layoutWarning, progressLoading, suspendCommentTitle, swipeRefreshLayout,
          topView, tvRetry);
    }
    // This name lookup runs only on the failure path and reads from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
