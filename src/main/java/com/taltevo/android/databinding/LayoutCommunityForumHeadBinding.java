/*
 * Binds the layout_community_forum_head layout, a LinearLayout root whose one required child is
 * the FrameLayout fl_hot_topic. inflate creates the tree and defers to bind, which throws a
 * NullPointerException naming fl_hot_topic if it cannot be found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutCommunityForumHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHotTopic;

  public LayoutCommunityForumHeadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHotTopic) {
    this.rootView = rootView;
    this.flHotTopic = flHotTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityForumHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityForumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params; the
    // add below is separate.
    View root = inflater.inflate(R.layout.layout_community_forum_head, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityForumHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_hot_topic;
      // Searches the root's descendants only; a null result means no child has this id, and the
      // block is left.
      FrameLayout flHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (flHotTopic == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new LayoutCommunityForumHeadBinding((LinearLayout) rootView, flHotTopic);
    }
    // With one lookup, the id reported here is always R.id.fl_hot_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
