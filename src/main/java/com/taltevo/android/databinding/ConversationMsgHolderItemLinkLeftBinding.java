/*
 * Binds the left-side link message item: a LinearLayout root with a NetworkImageView cover and two
 * EmojiTextViews for the link title and content. Callers get an instance from inflate, which
 * inflates unattached, adds the view to the parent if asked and calls bind, or they call bind on
 * an existing root. bind finds cover, content and title in that order and builds the instance only
 * when all three exist.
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
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ConversationMsgHolderItemLinkLeftBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView imgCover;

  @NonNull
  public final EmojiTextView tvLinkContent;

  @NonNull
  public final EmojiTextView tvLinkTitle;

  public ConversationMsgHolderItemLinkLeftBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView imgCover, @NonNull EmojiTextView tvLinkContent,
      @NonNull EmojiTextView tvLinkTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvLinkContent = tvLinkContent;
    this.tvLinkTitle = tvLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMsgHolderItemLinkLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMsgHolderItemLinkLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_msg_holder_item_link_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMsgHolderItemLinkLeftBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor with id still set to that child's ID.
    missingId: {
      id = R.id.img_cover;
      NetworkImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_link_content;
      EmojiTextView tvLinkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkContent == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      EmojiTextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ConversationMsgHolderItemLinkLeftBinding((LinearLayout) rootView, imgCover,
          tvLinkContent, tvLinkTitle);
    }
    // If img_cover is present but tv_link_content is not, id is R.id.tv_link_content and the
    // message ends with that resource's name. In that case tv_link_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
