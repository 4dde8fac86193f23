/*
 * Binds the topic_editer_link layout: a RelativeLayout root holding an image, a delete icon and a
 * text view. inflate builds the tree and bind resolves the three children by ID. The root is
 * stored twice, as rootView and as rltTopicEditerLink. A missing child makes bind throw with that
 * child's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class TopicEditerLinkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivDel;

  /**
   * Same object as rootView, so changes made through either field affect the one layout.
   */
  @NonNull
  public final RelativeLayout rltTopicEditerLink;

  @NonNull
  public final TextView tvContent;

  public TopicEditerLinkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPoster,
      @NonNull ImageView ivDel, @NonNull RelativeLayout rltTopicEditerLink,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.ivDel = ivDel;
    this.rltTopicEditerLink = rltTopicEditerLink;
    this.tvContent = tvContent;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEditerLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when given, while attaching is done only by the addView
    // below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.topic_editer_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the message after the block names whichever of img_poster,
    // iv_del or tv_content was missing first.
    missingId: {
      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The root itself is the link layout.
      RelativeLayout rltTopicEditerLink = (RelativeLayout) rootView;

      // The root cast above does not change id, so a failure here reports tv_content; a root that
      // is not a RelativeLayout fails earlier with ClassCastException, not with the missing-view
      // message.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new TopicEditerLinkBinding((RelativeLayout) rootView, imgPoster, ivDel,
          rltTopicEditerLink, tvContent);
    }
    // Converts the saved ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
