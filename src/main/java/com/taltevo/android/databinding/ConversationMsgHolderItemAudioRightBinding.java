/*
 * Has the same shape as the left-side audio binding but uses the right-side audio layout. It
 * exposes the LinearLayout root, an ImageView content view and a duration TextView. inflate loads
 * the layout, attaches it if asked and delegates to bind, and bind can also be called directly on
 * a view that is already inflated.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ConversationMsgHolderItemAudioRightBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView messageItemContent;

  @NonNull
  public final TextView messageItemDuration;

  public ConversationMsgHolderItemAudioRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView messageItemContent, @NonNull TextView messageItemDuration) {
    this.rootView = rootView;
    this.messageItemContent = messageItemContent;
    this.messageItemDuration = messageItemDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMsgHolderItemAudioRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMsgHolderItemAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_msg_holder_item_audio_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMsgHolderItemAudioRightBinding bind(@NonNull View rootView) {
    // IDs are checked in order, content and then duration, so when both are absent the exception
    // names the content ID.
    int id;
    missingId: {
      id = R.id.message_item_content;
      ImageView messageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_duration;
      TextView messageItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (messageItemDuration == null) {
        break missingId;
      }

      // These are the same child IDs as in the left-side binding, but they are found in this
      // layout's tree. The root must be a LinearLayout or this cast throws.
      return new ConversationMsgHolderItemAudioRightBinding((LinearLayout) rootView,
          messageItemContent, messageItemDuration);
    }
    // getResourceName turns the int ID into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
