/*
 * Holds typed references to the work_report_detail_comment_title_bar resource's root, an image and
 * a count text. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves iv_comment and then tv_comment_count, throwing and naming the first one absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class WorkReportDetailCommentTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final TextView tvCommentCount;

  public WorkReportDetailCommentTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComment, @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.tvCommentCount = tvCommentCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkReportDetailCommentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. With attachToParent true, the root is
   * added through addView, so parent must then be non-null.
   */
  @NonNull
  public static WorkReportDetailCommentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_report_detail_comment_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkReportDetailCommentTitleBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves id on the
    // missing view.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException even
      // though both children were found.
      return new WorkReportDetailCommentTitleBarBinding((LinearLayout) rootView, ivComment,
          tvCommentCount);
    }
    // If iv_comment is present but tv_comment_count is not, id still holds tv_comment_count and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
