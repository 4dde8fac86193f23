/*
 * Binds the left-side inner-link message item: a LinearLayout root holding a content EmojiTextView
 * and a title EmojiTextView. inflate loads the layout unattached, adds it to the parent if asked
 * and calls bind. bind finds the two children by ID and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class ConversationMsgHolderItemInnerlinkLeftBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextView messageItemContentText;

  @NonNull
  public final EmojiTextView messageItemTitle;

  public ConversationMsgHolderItemInnerlinkLeftBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView messageItemContentText, @NonNull EmojiTextView messageItemTitle) {
    this.rootView = rootView;
    this.messageItemContentText = messageItemContentText;
    this.messageItemTitle = messageItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMsgHolderItemInnerlinkLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached view with no layout params from a parent, which the caller attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMsgHolderItemInnerlinkLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.conversation_msg_holder_item_innerlink_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMsgHolderItemInnerlinkLeftBinding bind(@NonNull View rootView) {
    int id;
    // Content text is looked up before the title, so when both are missing the error names
    // message_item_content_text.
    missingId: {
      id = R.id.message_item_content_text;
      EmojiTextView messageItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContentText == null) {
        break missingId;
      }

      id = R.id.message_item_title;
      EmojiTextView messageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ConversationMsgHolderItemInnerlinkLeftBinding((LinearLayout) rootView,
          messageItemContentText, messageItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
