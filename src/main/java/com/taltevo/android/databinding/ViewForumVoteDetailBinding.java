/*
 * Gives typed, final references to the views of the forum vote detail layout, so callers can use
 * them without further lookups. inflate builds the tree from R.layout.view_forum_vote_detail and
 * hands its root to bind. bind finds each of the six child views by id and passes them, with the
 * root, to the constructor. A binding is tied to the one view tree it was built from, and bind
 * throws rather than returning a binding with a missing view.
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
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class ViewForumVoteDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SubmitMaterialButton stubObjectDataVoteDetailsSubmit;

  @NonNull
  public final TextView stubObjectDataVoteDetailsTitle;

  @NonNull
  public final LinearLayout stubObjectDataVoteDetailsVoteItemLayout;

  @NonNull
  public final TextView tvPollCount;

  @NonNull
  public final TextView tvPollFinish;

  /**
   * Stores the views as given with no checks; bind is the path in this class that confirms each
   * one exists first.
   */
  public ViewForumVoteDetailBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull SubmitMaterialButton stubObjectDataVoteDetailsSubmit,
      @NonNull TextView stubObjectDataVoteDetailsTitle,
      @NonNull LinearLayout stubObjectDataVoteDetailsVoteItemLayout, @NonNull TextView tvPollCount,
      @NonNull TextView tvPollFinish) {
    this.rootView = rootView;
    this.divider = divider;
    this.stubObjectDataVoteDetailsSubmit = stubObjectDataVoteDetailsSubmit;
    this.stubObjectDataVoteDetailsTitle = stubObjectDataVoteDetailsTitle;
    this.stubObjectDataVoteDetailsVoteItemLayout = stubObjectDataVoteDetailsVoteItemLayout;
    this.tvPollCount = tvPollCount;
    this.tvPollFinish = tvPollFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but
    // attachment is left false so the inflater returns the root itself rather than the parent;
    // addView then attaches it. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.view_forum_vote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForumVoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that failed; for
    // example, if divider is found but the submit button is not, the message names
    // stub_object_data_vote_details_submit.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.stub_object_data_vote_details_submit;
      SubmitMaterialButton stubObjectDataVoteDetailsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stubObjectDataVoteDetailsSubmit == null) {
        break missingId;
      }

      id = R.id.stub_object_data_vote_details_title;
      TextView stubObjectDataVoteDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stubObjectDataVoteDetailsTitle == null) {
        break missingId;
      }

      id = R.id.stub_object_data_vote_details_vote_item_layout;
      LinearLayout stubObjectDataVoteDetailsVoteItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (stubObjectDataVoteDetailsVoteItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_poll_count;
      TextView tvPollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPollCount == null) {
        break missingId;
      }

      id = R.id.tv_poll_finish;
      TextView tvPollFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvPollFinish == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type throws
      // ClassCastException here even when all six children are found.
      return new ViewForumVoteDetailBinding((LinearLayout) rootView, divider,
          stubObjectDataVoteDetailsSubmit, stubObjectDataVoteDetailsTitle,
          stubObjectDataVoteDetailsVoteItemLayout, tvPollCount, tvPollFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
