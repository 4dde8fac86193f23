/*
 * Binds the conversation list item layout: a RelativeLayout root with an avatar and four text
 * views for name, content, time and message number. inflate builds the tree from
 * R.layout.item_list_conversations and hands the root to bind. bind can also wrap a root inflated
 * elsewhere. It looks up all five children by id in a fixed order, stops at the first one missing
 * and throws a NullPointerException naming that resource. Otherwise it builds a binding whose
 * fields are set once and never change.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.vendor.module.hotline.R;

public final class ItemListConversationsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivListConversationAvatar;

  @NonNull
  public final EmojiTextView tvListConversationContent;

  @NonNull
  public final TextView tvListConversationMsgNumber;

  @NonNull
  public final EmojiTextView tvListConversationName;

  @NonNull
  public final TextView tvListConversationTime;

  /**
   * Stores the views as passed without checks; bind is the path that guarantees they are non-null.
   */
  public ItemListConversationsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivListConversationAvatar,
      @NonNull EmojiTextView tvListConversationContent,
      @NonNull TextView tvListConversationMsgNumber,
      @NonNull EmojiTextView tvListConversationName, @NonNull TextView tvListConversationTime) {
    this.rootView = rootView;
    this.ivListConversationAvatar = ivListConversationAvatar;
    this.tvListConversationContent = tvListConversationContent;
    this.tvListConversationMsgNumber = tvListConversationMsgNumber;
    this.tvListConversationName = tvListConversationName;
    this.tvListConversationTime = tvListConversationTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; parent only supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_list_conversations, parent, false);
    // Attaching by hand needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListConversationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break leaves the id of the missing view in place.
    int id;
    missingId: {
      // The order is avatar, content, message number, name, time. If the avatar and the time are
      // both missing, only the avatar is reported.
      id = R.id.iv_list_conversation_avatar;
      CircleImageView ivListConversationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivListConversationAvatar == null) {
        break missingId;
      }

      id = R.id.tv_list_conversation_content;
      EmojiTextView tvListConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvListConversationContent == null) {
        break missingId;
      }

      id = R.id.tv_list_conversation_msg_number;
      TextView tvListConversationMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvListConversationMsgNumber == null) {
        break missingId;
      }

      id = R.id.tv_list_conversation_name;
      EmojiTextView tvListConversationName = ViewBindings.findChildViewById(rootView, id);
      if (tvListConversationName == null) {
        break missingId;
      }

      id = R.id.tv_list_conversation_time;
      TextView tvListConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvListConversationTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed, so a missing child is
      // reported before a root of the wrong type.
      return new ItemListConversationsBinding((RelativeLayout) rootView, ivListConversationAvatar,
          tvListConversationContent, tvListConversationMsgNumber, tvListConversationName,
          tvListConversationTime);
    }
    // Only a break reaches here; getResourceName turns the id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
