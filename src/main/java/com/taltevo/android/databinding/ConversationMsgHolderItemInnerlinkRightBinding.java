/*
 * Right-side counterpart of the inner-link item binding. It finds the same two child IDs, content
 * text and title, both EmojiTextViews, under a LinearLayout root from the right-side layout. The
 * inflate overloads create the root and pass it to bind, so a returned instance always has both
 * children set.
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

public final class ConversationMsgHolderItemInnerlinkRightBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextView messageItemContentText;

  @NonNull
  public final EmojiTextView messageItemTitle;

  public ConversationMsgHolderItemInnerlinkRightBinding(@NonNull LinearLayout rootView,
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
  public static ConversationMsgHolderItemInnerlinkRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMsgHolderItemInnerlinkRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root even when a parent
    // is given. Setting attachToParent to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.conversation_msg_holder_item_innerlink_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMsgHolderItemInnerlinkRightBinding bind(@NonNull View rootView) {
    // id is set again before every lookup, so the code after the block reports the ID of the
    // lookup that returned null.
    int id;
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

      return new ConversationMsgHolderItemInnerlinkRightBinding((LinearLayout) rootView,
          messageItemContentText, messageItemTitle);
    }
    // For instance, a layout missing only the title reaches here with id equal to
    // R.id.message_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
