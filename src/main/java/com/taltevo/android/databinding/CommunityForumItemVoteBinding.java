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
import com.taltevo.android.vendor.modual.communityforum.view.CollapseTextView;

/**
 * Exposes every required child of the vote item as a typed, non-null field. rootView and
 * rltPostItemRoot refer to the same RelativeLayout.
 */
public final class CommunityForumItemVoteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lltPostItemContainer;

  @NonNull
  public final RelativeLayout rltPostItemRoot;

  @NonNull
  public final TextView stubObjectDataEnd;

  @NonNull
  public final TextView stubObjectDataVoteNumber;

  /**
   * Nested binding for the included comment layout rather than a plain View, so callers reach that
   * layout through its own typed binding.
   */
  @NonNull
  public final CommunityForumItemCommentBinding stubPostItemComment;

  @NonNull
  public final CollapseTextView tvPollContent;

  @NonNull
  public final TextView tvPollSubject;

  @NonNull
  public final TextView tvTimeDelta;

  public CommunityForumItemVoteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lltPostItemContainer, @NonNull RelativeLayout rltPostItemRoot,
      @NonNull TextView stubObjectDataEnd, @NonNull TextView stubObjectDataVoteNumber,
      @NonNull CommunityForumItemCommentBinding stubPostItemComment,
      @NonNull CollapseTextView tvPollContent, @NonNull TextView tvPollSubject,
      @NonNull TextView tvTimeDelta) {
    this.rootView = rootView;
    this.lltPostItemContainer = lltPostItemContainer;
    this.rltPostItemRoot = rltPostItemRoot;
    this.stubObjectDataEnd = stubObjectDataEnd;
    this.stubObjectDataVoteNumber = stubObjectDataVoteNumber;
    this.stubPostItemComment = stubPostItemComment;
    this.tvPollContent = tvPollContent;
    this.tvPollSubject = tvPollSubject;
    this.tvTimeDelta = tvTimeDelta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_forum_item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemVoteBinding bind(@NonNull View rootView) {
    // id is updated before every lookup. The exception after the labeled block therefore names the
    // first missing view, in the order container, end text, vote number, comment include, poll
    // content, poll subject, time.
    int id;
    missingId: {
      id = R.id.llt_post_item_container;
      LinearLayout lltPostItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lltPostItemContainer == null) {
        break missingId;
      }

      // rltPostItemRoot is the root cast, so it needs no lookup and never changes id. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rltPostItemRoot = (RelativeLayout) rootView;

      id = R.id.stub_object_data_end;
      TextView stubObjectDataEnd = ViewBindings.findChildViewById(rootView, id);
      if (stubObjectDataEnd == null) {
        break missingId;
      }

      id = R.id.stub_object_data_vote_number;
      TextView stubObjectDataVoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (stubObjectDataVoteNumber == null) {
        break missingId;
      }

      id = R.id.stub_post_item_comment;
      // The include is first found as a plain View. A missing container therefore breaks out like
      // the other lookups, with id set to stub_post_item_comment, before it is handed to
      // CommunityForumItemCommentBinding.bind.
      View stubPostItemCommentView = ViewBindings.findChildViewById(rootView, id);
      if (stubPostItemCommentView == null) {
        break missingId;
      }
      CommunityForumItemCommentBinding stubPostItemComment = CommunityForumItemCommentBinding.bind(stubPostItemCommentView);

      id = R.id.tv_poll_content;
      // findChildViewById is generic, so the cast to CollapseTextView happens at this assignment.
      // A view of another type with this id throws ClassCastException instead of the missing-id
      // error.
      CollapseTextView tvPollContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPollContent == null) {
        break missingId;
      }

      id = R.id.tv_poll_subject;
      TextView tvPollSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvPollSubject == null) {
        break missingId;
      }

      id = R.id.tv_time_delta;
      TextView tvTimeDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDelta == null) {
        break missingId;
      }

      return new CommunityForumItemVoteBinding((RelativeLayout) rootView, lltPostItemContainer,
          rltPostItemRoot, stubObjectDataEnd, stubObjectDataVoteNumber, stubPostItemComment,
          tvPollContent, tvPollSubject, tvTimeDelta);
    }
    // Reached only through a break. getResourceName converts the last assigned id into its
    // resource name, e.g. a missing tv_time_delta is reported by that name after all earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
