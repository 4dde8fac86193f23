/*
 * Binds embed_poll_result_finish_item, a row made of an image, a number, a progress view, a
 * selection icon and text under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which finds the five required children in order and builds the binding, or throws naming
 * the first missing id. The binding only holds references: it reads no data and sets no view
 * state, leaving that to its callers.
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
import com.taltevo.android.comment.view.AutoFitRecycleViewNetworkImageView;
import com.taltevo.android.forum.widget.PollProgressView;

public final class EmbedPollResultFinishItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoFitRecycleViewNetworkImageView topicEditerVoteItemImage;

  @NonNull
  public final TextView topicEditerVoteItemNumber;

  @NonNull
  public final PollProgressView topicEditerVoteItemProgress;

  @NonNull
  public final ImageView topicEditerVoteItemSelectedIc;

  @NonNull
  public final TextView topicEditerVoteItemText;

  public EmbedPollResultFinishItemBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFitRecycleViewNetworkImageView topicEditerVoteItemImage,
      @NonNull TextView topicEditerVoteItemNumber,
      @NonNull PollProgressView topicEditerVoteItemProgress,
      @NonNull ImageView topicEditerVoteItemSelectedIc, @NonNull TextView topicEditerVoteItemText) {
    this.rootView = rootView;
    this.topicEditerVoteItemImage = topicEditerVoteItemImage;
    this.topicEditerVoteItemNumber = topicEditerVoteItemNumber;
    this.topicEditerVoteItemProgress = topicEditerVoteItemProgress;
    this.topicEditerVoteItemSelectedIc = topicEditerVoteItemSelectedIc;
    this.topicEditerVoteItemText = topicEditerVoteItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbedPollResultFinishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. Without a parent, the inflater gives the root no layout params
    // from its layout attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbedPollResultFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params; adding is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.embed_poll_result_finish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbedPollResultFinishItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break leaves it naming the missing view. For example,
    // if the progress view is absent, the image and number lookups succeed and the message names
    // topic_editer_vote_item_progress.
    int id;
    missingId: {
      id = R.id.topic_editer_vote_item_image;
      AutoFitRecycleViewNetworkImageView topicEditerVoteItemImage = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemImage == null) {
        break missingId;
      }

      id = R.id.topic_editer_vote_item_number;
      TextView topicEditerVoteItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemNumber == null) {
        break missingId;
      }

      id = R.id.topic_editer_vote_item_progress;
      PollProgressView topicEditerVoteItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemProgress == null) {
        break missingId;
      }

      id = R.id.topic_editer_vote_item_selected_ic;
      ImageView topicEditerVoteItemSelectedIc = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemSelectedIc == null) {
        break missingId;
      }

      id = R.id.topic_editer_vote_item_text;
      TextView topicEditerVoteItemText = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type raises ClassCastException
      // here.
      return new EmbedPollResultFinishItemBinding((LinearLayout) rootView,
          topicEditerVoteItemImage, topicEditerVoteItemNumber, topicEditerVoteItemProgress,
          topicEditerVoteItemSelectedIc, topicEditerVoteItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
