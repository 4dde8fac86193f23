/*
 * Binds embed_poll_result_support_item, a row with a check button, an image, text and a divider.
 * Unlike the sibling bindings, bind does not look up pollItemRoot: it is the root itself, so
 * rootView and pollItemRoot always refer to the same LinearLayout. The other four children are
 * resolved in order, and the first one missing raises the usual exception.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.comment.view.AutoFitRecycleViewNetworkImageView;

public final class EmbedPollResultSupportItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root cast in bind, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final LinearLayout pollItemRoot;

  @NonNull
  public final View stubObjectDataVoteDetailsItemDivider;

  @NonNull
  public final ImageButton topicEditerVoteItemCheck;

  @NonNull
  public final AutoFitRecycleViewNetworkImageView topicEditerVoteItemImage;

  @NonNull
  public final TextView topicEditerVoteItemText;

  public EmbedPollResultSupportItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pollItemRoot,
      @NonNull View stubObjectDataVoteDetailsItemDivider,
      @NonNull ImageButton topicEditerVoteItemCheck,
      @NonNull AutoFitRecycleViewNetworkImageView topicEditerVoteItemImage,
      @NonNull TextView topicEditerVoteItemText) {
    this.rootView = rootView;
    this.pollItemRoot = pollItemRoot;
    this.stubObjectDataVoteDetailsItemDivider = stubObjectDataVoteDetailsItemDivider;
    this.topicEditerVoteItemCheck = topicEditerVoteItemCheck;
    this.topicEditerVoteItemImage = topicEditerVoteItemImage;
    this.topicEditerVoteItemText = topicEditerVoteItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbedPollResultSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbedPollResultSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; attaching is separate, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.embed_poll_result_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbedPollResultSupportItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after a break names the first child not
    // found. The root cast below involves no id and never triggers that message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the missing-view checks run.
      LinearLayout pollItemRoot = (LinearLayout) rootView;
      id = R.id.stub_object_data_vote_details_item_divider;
      View stubObjectDataVoteDetailsItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (stubObjectDataVoteDetailsItemDivider == null) {
        break missingId;
      }

      id = R.id.topic_editer_vote_item_check;
      ImageButton topicEditerVoteItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemCheck == null) {
        break missingId;
      }

      id = R.id.topic_editer_vote_item_image;
      AutoFitRecycleViewNetworkImageView topicEditerVoteItemImage = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemImage == null) {
        break missingId;
      }

      id = R.id.topic_editer_vote_item_text;
      TextView topicEditerVoteItemText = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemText == null) {
        break missingId;
      }

      return new EmbedPollResultSupportItemBinding((LinearLayout) rootView, pollItemRoot,
          stubObjectDataVoteDetailsItemDivider, topicEditerVoteItemCheck, topicEditerVoteItemImage,
          topicEditerVoteItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
