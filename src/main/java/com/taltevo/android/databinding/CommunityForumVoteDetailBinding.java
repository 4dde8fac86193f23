/*
 * Binds the community_forum_vote_detail layout into final fields so callers can reach its views
 * without looking them up again. Both inflate methods inflate the layout and pass the new root to
 * bind. bind looks up five child views by id in a fixed order, casts the root to LinearLayout, and
 * builds the binding only when every lookup succeeds. None of the fields is reassigned after
 * construction.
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

public final class CommunityForumVoteDetailBinding implements ViewBinding {
  /**
   * Root of the layout, and the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GroupTitleView commentCountView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llPostDetailContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubject;

  public CommunityForumVoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GroupTitleView commentCountView, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout llPostDetailContainer, @NonNull TextView tvContent,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
    this.layoutContent = layoutContent;
    this.llPostDetailContainer = llPostDetailContainer;
    this.tvContent = tvContent;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by the addView below, so the root is added to parent at most
    // once.
    View root = inflater.inflate(R.layout.community_forum_vote_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumVoteDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.comment_count_view;
      // Lookups run in this order, so when several ids are missing the exception names the
      // earliest one, for example comment_count_view before tv_subject.
      GroupTitleView commentCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_post_detail_container;
      LinearLayout llPostDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPostDetailContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new CommunityForumVoteDetailBinding((LinearLayout) rootView, commentCountView,
          layoutContent, llPostDetailContainer, tvContent, tvSubject);
    }
    // id still holds the value set just before the break, so the message names the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
