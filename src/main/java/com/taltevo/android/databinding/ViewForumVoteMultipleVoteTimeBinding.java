/*
 * Binds R.layout.view_forum_vote_multiple_vote_time to its LinearLayout root and its single
 * EditText, editRepeatPollingInterval. Either inflate overload creates the tree and delegates to
 * bind. bind looks up the EditText by id and throws if it is absent, so a returned binding always
 * holds both views.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewForumVoteMultipleVoteTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editRepeatPollingInterval;

  public ViewForumVoteMultipleVoteTimeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editRepeatPollingInterval) {
    this.rootView = rootView;
    this.editRepeatPollingInterval = editRepeatPollingInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumVoteMultipleVoteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is left detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumVoteMultipleVoteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_forum_vote_multiple_vote_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForumVoteMultipleVoteTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If no view below the root carries this id, the block is left and the exception message
      // names edit_repeat_polling_interval.
      id = R.id.edit_repeat_polling_interval;
      EditText editRepeatPollingInterval = ViewBindings.findChildViewById(rootView, id);
      if (editRepeatPollingInterval == null) {
        break missingId;
      }

      return new ViewForumVoteMultipleVoteTimeBinding((LinearLayout) rootView,
          editRepeatPollingInterval);
    }
    // getResourceName expands the numeric id into its package:type/entry form so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
