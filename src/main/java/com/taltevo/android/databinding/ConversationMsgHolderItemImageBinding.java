/*
 * Binds the image message item, whose layout root is itself a MsgImageView, so no children are
 * looked up. bind checks for null explicitly, then casts the root for both fields, so rootView and
 * messageItemContentImage refer to the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.message.conversation.view.MsgImageView;

public final class ConversationMsgHolderItemImageBinding implements ViewBinding {

  @NonNull
  public final MsgImageView rootView;

  @NonNull
  public final MsgImageView messageItemContentImage;

  public ConversationMsgHolderItemImageBinding(@NonNull MsgImageView rootView,
      @NonNull MsgImageView messageItemContentImage) {
    this.rootView = rootView;
    this.messageItemContentImage = messageItemContentImage;
  }

  @Override
  @NonNull
  public MsgImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMsgHolderItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMsgHolderItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_msg_holder_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMsgHolderItemImageBinding bind(@NonNull View rootView) {
    // This is the only failure check here, because there are no child IDs to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    MsgImageView messageItemContentImage = (MsgImageView) rootView;

    return new ConversationMsgHolderItemImageBinding((MsgImageView) rootView,
        messageItemContentImage);
  }
}
