/*
 * Binds embed_poll_result, a block with a submit button, a title, a nested LinearLayout, count and
 * finish text, and a divider under a LinearLayout root. inflate creates the tree and defers to
 * bind. bind resolves six children in their declared order and returns a binding only after every
 * one is found. Otherwise it throws, naming the first id that failed, and views found earlier are
 * discarded.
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

public final class EmbedPollResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SubmitMaterialButton stubObjectDataVoteDetailsSubmit;

  @NonNull
  public final TextView stubObjectDataVoteDetailsTitle;

  /**
   * Typed as LinearLayout rather than View, so the lookup result is cast to that type. A view of
   * another class under this id fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout stubObjectDataVoteDetailsVoteItemLayout;

  @NonNull
  public final TextView tvPollCount;

  @NonNull
  public final TextView tvPollFinish;

  public EmbedPollResultBinding(@NonNull LinearLayout rootView, @NonNull View divider,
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
  public static EmbedPollResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbedPollResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params that fit it; attaching happens
    // next, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.embed_poll_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbedPollResultBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read only after a break, so it always names the view
    // whose lookup just returned null. Later lookups are never attempted once one fails.
    int id;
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

      return new EmbedPollResultBinding((LinearLayout) rootView, divider,
          stubObjectDataVoteDetailsSubmit, stubObjectDataVoteDetailsTitle,
          stubObjectDataVoteDetailsVoteItemLayout, tvPollCount, tvPollFinish);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
