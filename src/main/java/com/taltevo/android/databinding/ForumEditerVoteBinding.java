/*
 * Holds typed references to the forum_editer_vote layout's LinearLayout root and its single
 * required child, the topic_editer_vote_add TextView. inflate feeds into bind, which throws if
 * that child cannot be found.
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

public final class ForumEditerVoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView topicEditerVoteAdd;

  public ForumEditerVoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topicEditerVoteAdd) {
    this.rootView = rootView;
    this.topicEditerVoteAdd = topicEditerVoteAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumEditerVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumEditerVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.forum_editer_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumEditerVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the label just routes a null result to the throw below; id is set
      // before the lookup so the message can name that view.
      id = R.id.topic_editer_vote_add;
      TextView topicEditerVoteAdd = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteAdd == null) {
        break missingId;
      }

      return new ForumEditerVoteBinding((LinearLayout) rootView, topicEditerVoteAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
