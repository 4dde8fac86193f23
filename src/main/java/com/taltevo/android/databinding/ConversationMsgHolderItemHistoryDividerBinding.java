/*
 * Binds the history divider item, whose ConstraintLayout root contains an EmojiTextView and two
 * plain Views named view6 and view7. Both inflate overloads end in bind, which finds the three
 * children in order and builds the binding only if all are found. Otherwise it throws, naming the
 * first missing ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;

public final class ConversationMsgHolderItemHistoryDividerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView messageItemContentText;

  /**
   * These are typed only as View, so callers that need a subtype must cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  public ConversationMsgHolderItemHistoryDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView messageItemContentText, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.messageItemContentText = messageItemContentText;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMsgHolderItemHistoryDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMsgHolderItemHistoryDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attachment is left to the addView call below.
    // Setting attachToParent to true with a null parent fails there.
    View root = inflater.inflate(R.layout.conversation_msg_holder_item_history_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMsgHolderItemHistoryDividerBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order text, view6, view7. If view6 and view7 are both missing, the message names
    // view6, because the break happens at the first null.
    missingId: {
      id = R.id.message_item_content_text;
      EmojiTextView messageItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContentText == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Unlike the items rooted in a LinearLayout, this root must be a ConstraintLayout or the
      // cast throws.
      return new ConversationMsgHolderItemHistoryDividerBinding((ConstraintLayout) rootView,
          messageItemContentText, view6, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
