/*
 * Binds the header of a topic detail screen. Its LinearLayout root holds a
 * RoundedNetworkImageView, a title, a CollapseExpandTextView for content, and the tv_discuss_num,
 * tv_follow and tv_follow_num text views. inflate creates the tree from its layout, attaches it if
 * asked, and passes it to bind. bind looks up six children by id in a fixed order and throws a
 * NullPointerException with the resource name of the first one absent. The typed lookups also
 * require each view found to be of its declared class.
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
import com.taltevo.android.sdk.widget.CollapseExpandTextView;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class LayoutTopicDetailHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedNetworkImageView imgPic;

  @NonNull
  public final TextView tvDiscussNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final CollapseExpandTextView tvTopicContent;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * The constructor stores the views as given and checks nothing. The missing-view error is
   * produced only in bind.
   */
  public LayoutTopicDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedNetworkImageView imgPic, @NonNull TextView tvDiscussNum,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowNum,
      @NonNull CollapseExpandTextView tvTopicContent, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.tvDiscussNum = tvDiscussNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately
    // through addView, so the root passed to bind is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.layout_topic_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicDetailHeadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // img_pic is looked up first and tv_topic_title last. For example, with tv_follow and
    // tv_topic_title both missing, the error names tv_follow.
    missingId: {
      id = R.id.img_pic;
      RoundedNetworkImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_discuss_num;
      TextView tvDiscussNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      // The result is assigned to a CollapseExpandTextView. A plain TextView under this id fails
      // with ClassCastException rather than producing the missing-view message.
      CollapseExpandTextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutTopicDetailHeadBinding((LinearLayout) rootView, imgPic, tvDiscussNum,
          tvFollow, tvFollowNum, tvTopicContent, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
