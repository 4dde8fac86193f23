/*
 * Binds topic_editer_vote, a LinearLayout root whose only bound child is the topicEditerVoteAdd
 * TextView. inflate inflates the layout and passes it to bind, which returns the binding if that
 * child exists and throws otherwise.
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

public final class TopicEditerVoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView topicEditerVoteAdd;

  public TopicEditerVoteBinding(@NonNull LinearLayout rootView,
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
  public static TopicEditerVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The explicit addView attaches the view, and with
    // attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_editer_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child, a break can only mean topic_editer_vote_add is missing, and that is
      // the id the exception reports.
      id = R.id.topic_editer_vote_add;
      TextView topicEditerVoteAdd = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteAdd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new TopicEditerVoteBinding((LinearLayout) rootView, topicEditerVoteAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
