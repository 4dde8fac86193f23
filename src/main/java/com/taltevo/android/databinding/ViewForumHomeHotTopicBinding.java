/*
 * Holds typed references to the views of the view_forum_home_hot_topic layout: a RelativeLayout, a
 * TextView and four numbered topic TextViews under a LinearLayout root. inflate creates the tree
 * and hands its root to bind, which finds the six children by id in a fixed order and passes them
 * to the constructor. bind also works on a tree inflated elsewhere, and the instance keeps no
 * state beyond these final references.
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

public final class ViewForumHomeHotTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLookMore;

  @NonNull
  public final TextView tvLookOther;

  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopic2;

  @NonNull
  public final TextView tvTopic3;

  @NonNull
  public final TextView tvTopic4;

  /**
   * Stores the references as given, with no lookup or null check of its own.
   */
  public ViewForumHomeHotTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLookMore, @NonNull TextView tvLookOther,
      @NonNull TextView tvTopic1, @NonNull TextView tvTopic2, @NonNull TextView tvTopic3,
      @NonNull TextView tvTopic4) {
    this.rootView = rootView;
    this.rlLookMore = rlLookMore;
    this.tvLookOther = tvLookOther;
    this.tvTopic1 = tvTopic1;
    this.tvTopic2 = tvTopic2;
    this.tvTopic3 = tvTopic3;
    this.tvTopic4 = tvTopic4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumHomeHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumHomeHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.view_forum_home_hot_topic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForumHomeHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view, and the throw below
    // then reports it.
    missingId: {
      id = R.id.rl_look_more;
      RelativeLayout rlLookMore = ViewBindings.findChildViewById(rootView, id);
      if (rlLookMore == null) {
        break missingId;
      }

      id = R.id.tv_look_other;
      TextView tvLookOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOther == null) {
        break missingId;
      }

      // The four topic views are looked up in numeric order, so if several are missing, the
      // lowest-numbered one is reported.
      id = R.id.tv_topic_1;
      TextView tvTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic1 == null) {
        break missingId;
      }

      id = R.id.tv_topic_2;
      TextView tvTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_3;
      TextView tvTopic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic3 == null) {
        break missingId;
      }

      id = R.id.tv_topic_4;
      TextView tvTopic4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ViewForumHomeHotTopicBinding((LinearLayout) rootView, rlLookMore, tvLookOther,
          tvTopic1, tvTopic2, tvTopic3, tvTopic4);
    }
    // Example: if tv_topic_3 is absent, four lookups succeed first, id is left at R.id.tv_topic_3,
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
