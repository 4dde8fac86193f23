/*
 * Binds the divider message item, whose root LinearLayout holds a single EmojiTextView. inflate
 * loads the layout and passes it to bind, which throws a NullPointerException naming the ID if
 * that text view is absent.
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

public final class ConversationMsgHolderItemDividerBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextView messageItemContentText;

  public ConversationMsgHolderItemDividerBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView messageItemContentText) {
    this.rootView = rootView;
    this.messageItemContentText = messageItemContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMsgHolderItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMsgHolderItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned root is the layout's own root. When
    // attaching is asked for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_msg_holder_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMsgHolderItemDividerBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, id can only be message_item_content_text when the block is left by
    // break.
    missingId: {
      id = R.id.message_item_content_text;
      EmojiTextView messageItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContentText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ConversationMsgHolderItemDividerBinding((LinearLayout) rootView,
          messageItemContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
