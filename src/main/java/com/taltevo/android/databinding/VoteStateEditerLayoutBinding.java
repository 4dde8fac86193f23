/*
 * Holds typed references to the views of the vote_state_editer_layout resource, so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and builds the instance only when every one is found;
 * otherwise it throws, naming the first missing id. The nested divider is wrapped in its own
 * DividerWithMarginBinding, so its children are reached through that object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class VoteStateEditerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DividerWithMarginBinding dividerMargin;

  @NonNull
  public final EditText etVoteStatusSuspendContent;

  @NonNull
  public final LinearLayout lltVoteStatusName;

  @NonNull
  public final TextView tvVoteStatusContent;

  @NonNull
  public final TextView tvVoteStatusName;

  /**
   * Stores the references without checking them; bind checks that each one was found before
   * calling this.
   */
  public VoteStateEditerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DividerWithMarginBinding dividerMargin,
      @NonNull EditText etVoteStatusSuspendContent, @NonNull LinearLayout lltVoteStatusName,
      @NonNull TextView tvVoteStatusContent, @NonNull TextView tvVoteStatusName) {
    this.rootView = rootView;
    this.dividerMargin = dividerMargin;
    this.etVoteStatusSuspendContent = etVoteStatusSuspendContent;
    this.lltVoteStatusName = lltVoteStatusName;
    this.tvVoteStatusContent = tvVoteStatusContent;
    this.tvVoteStatusName = tvVoteStatusName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteStateEditerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but attaches nothing, so parent only supplies layout params; the
   * root is added by hand when asked. With attachToParent true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static VoteStateEditerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vote_state_editer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child raises a NullPointerException instead of returning null, and a root that is
   * not a LinearLayout fails the final cast with a ClassCastException.
   */
  @NonNull
  public static VoteStateEditerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    // For example, if only et_vote_status_suspend_content is absent, id still holds that id at the
    // throw.
    missingId: {
      id = R.id.divider_margin;
      View dividerMargin = ViewBindings.findChildViewById(rootView, id);
      if (dividerMargin == null) {
        break missingId;
      }
      // The divider's own bind runs before the remaining lookups, so any failure inside it
      // surfaces ahead of a later missing child.
      DividerWithMarginBinding binding_dividerMargin = DividerWithMarginBinding.bind(dividerMargin);

      id = R.id.et_vote_status_suspend_content;
      EditText etVoteStatusSuspendContent = ViewBindings.findChildViewById(rootView, id);
      if (etVoteStatusSuspendContent == null) {
        break missingId;
      }

      id = R.id.llt_vote_status_name;
      LinearLayout lltVoteStatusName = ViewBindings.findChildViewById(rootView, id);
      if (lltVoteStatusName == null) {
        break missingId;
      }

      id = R.id.tv_vote_status_content;
      TextView tvVoteStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_vote_status_name;
      TextView tvVoteStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteStatusName == null) {
        break missingId;
      }

      return new VoteStateEditerLayoutBinding((LinearLayout) rootView, binding_dividerMargin,
          etVoteStatusSuspendContent, lltVoteStatusName, tvVoteStatusContent, tvVoteStatusName);
    }
    // getResourceName returns the full package:type/name form of the id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
