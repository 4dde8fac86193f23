/*
 * Binds community_forum_item_topic, a LinearLayout root holding one TextView for the topic name.
 * inflate delegates to bind, which requires that TextView and throws with its resource name if it
 * is absent.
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

public final class CommunityForumItemTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final TextView tvTopicName;

  public CommunityForumItemTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopic, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.layoutTopic = layoutTopic;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_forum_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as layoutTopic before any id is assigned, so id is only ever set by the
      // single lookup that can fail.
      LinearLayout layoutTopic = (LinearLayout) rootView;

      id = R.id.tv_topic_name;
      // The search covers rootView's descendants only, so tv_topic_name must sit inside the root
      // and not be the root.
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new CommunityForumItemTopicBinding((LinearLayout) rootView, layoutTopic, tvTopicName);
    }
    // With just one lookup, id always equals tv_topic_name at this point, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
