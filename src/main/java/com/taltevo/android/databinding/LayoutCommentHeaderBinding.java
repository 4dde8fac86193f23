/*
 * Binds the layout_comment_header layout: a LinearLayout root holding a GroupTitleView and a
 * TextView, both found by id. bind checks comment_count_view first and tv_comment_count second,
 * stops at the first one missing, and otherwise returns a holder with both references.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.widget.GroupTitleView;

public final class LayoutCommentHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The lookup result is cast to this widget type, so the view under comment_count_view must be a
   * GroupTitleView or a subclass of it.
   */
  @NonNull
  public final GroupTitleView commentCountView;

  @NonNull
  public final TextView tvCommentCount;

  public LayoutCommentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull GroupTitleView commentCountView, @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only; attachment happens below and only when
    // requested.
    View root = inflater.inflate(R.layout.layout_comment_header, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_count_view;
      GroupTitleView commentCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new LayoutCommentHeaderBinding((LinearLayout) rootView, commentCountView,
          tvCommentCount);
    }
    // For example, if comment_count_view is absent, id still equals R.id.comment_count_view, the
    // message names that view, and tv_comment_count is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
