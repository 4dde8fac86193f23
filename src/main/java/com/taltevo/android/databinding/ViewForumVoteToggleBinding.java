/*
 * Binds the vote toggle layout, whose root LinearLayout holds two toggle rows found under the ids
 * ll_anonymity_poll and ll_multi_choice. bind finds each row's root by id and wraps it in its own
 * ViewForumVoteToggleItemBinding. The label and switch inside each row are therefore reached
 * through that nested binding. llVoteToggle and rootView end up as the same object, the root of
 * the tree.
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

public final class ViewForumVoteToggleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewForumVoteToggleItemBinding llAnonymityPoll;

  @NonNull
  public final ViewForumVoteToggleItemBinding llMultiChoice;

  @NonNull
  public final LinearLayout llVoteToggle;

  public ViewForumVoteToggleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewForumVoteToggleItemBinding llAnonymityPoll,
      @NonNull ViewForumVoteToggleItemBinding llMultiChoice,
      @NonNull LinearLayout llVoteToggle) {
    this.rootView = rootView;
    this.llAnonymityPoll = llAnonymityPoll;
    this.llMultiChoice = llMultiChoice;
    this.llVoteToggle = llVoteToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumVoteToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumVoteToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_forum_vote_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForumVoteToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_anonymity_poll;
      // Only the row's root is found here, as a plain View; its children are checked by the nested
      // bind call that follows.
      View llAnonymityPoll = ViewBindings.findChildViewById(rootView, id);
      if (llAnonymityPoll == null) {
        break missingId;
      }
      // If the row lacks its label or switch, the nested bind throws its own NullPointerException
      // naming that inner id, so the failure never reaches this method's missing-id message.
      ViewForumVoteToggleItemBinding binding_llAnonymityPoll = ViewForumVoteToggleItemBinding.bind(llAnonymityPoll);

      id = R.id.ll_multi_choice;
      View llMultiChoice = ViewBindings.findChildViewById(rootView, id);
      if (llMultiChoice == null) {
        break missingId;
      }
      ViewForumVoteToggleItemBinding binding_llMultiChoice = ViewForumVoteToggleItemBinding.bind(llMultiChoice);

      // No lookup is made for llVoteToggle: it is the root view itself, cast again, so it can
      // never trigger the missing-id path.
      LinearLayout llVoteToggle = (LinearLayout) rootView;

      return new ViewForumVoteToggleBinding((LinearLayout) rootView, binding_llAnonymityPoll,
          binding_llMultiChoice, llVoteToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
