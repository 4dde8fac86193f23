/*
 * Wraps the list_header_news_details layout in a binding that exposes eleven child views plus the
 * LinearLayout root as final fields. inflate creates the tree without attaching it during
 * inflation, optionally adds it to the parent, then calls bind. bind performs eleven ID lookups in
 * declaration order and passes the results to the constructor. One missing child makes bind throw
 * a NullPointerException naming that child, so a partly filled binding is never returned.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.widget.GroupTitleView;

public final class ListHeaderNewsDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as GroupTitleView, so the view with this ID must be that class or a subclass; otherwise
   * the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final GroupTitleView commentCountView;

  @NonNull
  public final RelativeLayout layoutOptions;

  /**
   * A LinearLayout container distinct from rootView, found by its own ID among the root's
   * descendants.
   */
  @NonNull
  public final LinearLayout layoutWebview;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRedirect;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so a caller can assemble a binding from views it found itself; the references are
   * stored without any check against the layout.
   */
  public ListHeaderNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull GroupTitleView commentCountView, @NonNull RelativeLayout layoutOptions,
      @NonNull LinearLayout layoutWebview, @NonNull TextView tvBrowse, @NonNull TextView tvComment,
      @NonNull TextView tvDisplayName, @NonNull TextView tvLike, @NonNull TextView tvRedirect,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.layoutOptions = layoutOptions;
    this.layoutWebview = layoutWebview;
    this.tvBrowse = tvBrowse;
    this.tvComment = tvComment;
    this.tvDisplayName = tvDisplayName;
    this.tvLike = tvLike;
    this.tvRedirect = tvRedirect;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached tree whose root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_header_news_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers asking for attachment must supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: if both tv_like and tv_title were absent, the message names
    // tv_like, because it is checked first and the block is left at once.
    missingId: {
      id = R.id.comment_count_view;
      GroupTitleView commentCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.layout_options;
      RelativeLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      LinearLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_redirect;
      TextView tvRedirect = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirect == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ListHeaderNewsDetailsBinding((LinearLayout) rootView, commentCountView,
          layoutOptions, layoutWebview, tvBrowse, tvComment, tvDisplayName, tvLike, tvRedirect,
          tvSource, tvTime, tvTitle);
    }
    // Reached only through a break, with id naming the first missing view; NullPointerException is
    // unchecked, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
