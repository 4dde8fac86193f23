/*
 * Binds the post_item_poll layout to typed fields for one poll row: a RelativeLayout root, a
 * LinearLayout container, a divider, five text views and a nested comment binding. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id,
 * builds the nested comment binding from the view found at stub_post_item_comment, and returns an
 * instance only when every view is present. Otherwise it throws, naming the first absent id.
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

public final class PostItemPollBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lltPostItemContainer;

  /**
   * Refers to the same object as rootView; bind does no separate search for a child with this
   * name.
   */
  @NonNull
  public final RelativeLayout rltPostItemRoot;

  @NonNull
  public final TextView stubObjectDataEnd;

  @NonNull
  public final TextView stubObjectDataVoteNumber;

  /**
   * Holds the binding built from the included comment view, not the view itself.
   */
  @NonNull
  public final PostItemCommentBinding stubPostItemComment;

  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvPollContent;

  @NonNull
  public final TextView tvPollSubject;

  @NonNull
  public final TextView tvTimeDelta;

  public PostItemPollBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lltPostItemContainer, @NonNull RelativeLayout rltPostItemRoot,
      @NonNull TextView stubObjectDataEnd, @NonNull TextView stubObjectDataVoteNumber,
      @NonNull PostItemCommentBinding stubPostItemComment, @NonNull View tvDivider,
      @NonNull TextView tvPollContent, @NonNull TextView tvPollSubject,
      @NonNull TextView tvTimeDelta) {
    this.rootView = rootView;
    this.lltPostItemContainer = lltPostItemContainer;
    this.rltPostItemRoot = rltPostItemRoot;
    this.stubObjectDataEnd = stubObjectDataEnd;
    this.stubObjectDataVoteNumber = stubObjectDataVoteNumber;
    this.stubPostItemComment = stubPostItemComment;
    this.tvDivider = tvDivider;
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
  public static PostItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent; parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.post_item_poll, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemPollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field-name order, so when several ids are absent the error names the
    // earliest. For example, if both tv_poll_content and tv_time_delta are missing, the message
    // reports tv_poll_content.
    missingId: {
      id = R.id.llt_post_item_container;
      LinearLayout lltPostItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lltPostItemContainer == null) {
        break missingId;
      }

      // Nothing is looked up here; the root itself is reused and cast, so a root of another type
      // throws ClassCastException before the remaining ids are checked.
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
      View stubPostItemComment = ViewBindings.findChildViewById(rootView, id);
      if (stubPostItemComment == null) {
        break missingId;
      }
      // Built as soon as its view is found, so anything it throws comes ahead of any later missing
      // id in this layout.
      PostItemCommentBinding binding_stubPostItemComment = PostItemCommentBinding.bind(stubPostItemComment);

      id = R.id.tv_divider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_poll_content;
      TextView tvPollContent = ViewBindings.findChildViewById(rootView, id);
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

      return new PostItemPollBinding((RelativeLayout) rootView, lltPostItemContainer,
          rltPostItemRoot, stubObjectDataEnd, stubObjectDataVoteNumber,
          binding_stubPostItemComment, tvDivider, tvPollContent, tvPollSubject, tvTimeDelta);
    }
    // id still holds the value from the failed step, because every step assigns it before
    // searching; getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
