/*
 * Holds typed references to the views of the fragment_article_detail layout, so callers do not
 * have to look each one up by ID. A caller gets an instance from either inflate overload, which
 * inflates the layout and passes the result to bind, or by calling bind directly on a view already
 * inflated from that layout. bind finds each required child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Otherwise every field is non-null and
 * fixed for the life of the binding. The root must be a FrameLayout, and flContainer refers to
 * that same root object.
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

public final class FragmentArticleDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * This is not a separate child view. bind stores the root itself here, so flContainer and
   * rootView are the same FrameLayout.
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

  @NonNull
  public final View topView;

  public FragmentArticleDetailBinding(@NonNull FrameLayout rootView,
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
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated tree is not attached anywhere and no parent supplies
    // layout parameters for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters.
    // The explicit addView below does the attaching, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. id
    // always holds the ID currently being looked up, so the exception names the first missing view
    // in this order, from content_layout to top_view.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      // Reached only when all eight child lookups succeeded. The cast requires the layout root to
      // be a FrameLayout.
      return new FragmentArticleDetailBinding((FrameLayout) rootView, contentLayout, flContainer,
          floatingQuickReturn, layoutComments, layoutContainer, layoutInput, suspendCommentTitle,
          swipeRefreshLayout, topView);
    }
    // Converts the failing numeric ID to its resource name. For example, if layout_input is
    // absent, the message ends with the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
