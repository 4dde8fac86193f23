/*
 * Wraps an inflated community_forum_dynamic_detail layout: a LinearLayout root holding a
 * GroupTitleView and a LinearLayout content container. inflate builds the view tree, optionally
 * attaches it and passes it to bind. bind resolves both children by id in a fixed order and
 * returns the wrapper when both are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.forum.widget.GroupTitleView;

public final class CommunityForumDynamicDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GroupTitleView commentCountView;

  @NonNull
  public final LinearLayout layoutContent;

  public CommunityForumDynamicDetailBinding(@NonNull LinearLayout rootView,
                                            @NonNull GroupTitleView commentCountView,
                                            @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching forced off. The explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_forum_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumDynamicDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.comment_count_view;
      GroupTitleView commentCountView = (GroupTitleView) ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      // Reached only when comment_count_view was found. If both views are absent, the message
      // names comment_count_view, because the lookups stop at the first gap.
      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new CommunityForumDynamicDetailBinding((LinearLayout) rootView, commentCountView,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
