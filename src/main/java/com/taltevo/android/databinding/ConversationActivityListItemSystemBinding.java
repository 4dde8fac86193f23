/*
 * Binds the conversation_activity_list_item_system layout, a LinearLayout root that contains one
 * EmojiTextView with id message_item_content_text. Both inflate methods inflate that layout and
 * pass the root to bind. bind finds the EmojiTextView and casts the root, or throws a
 * NullPointerException carrying the id's resource name when the child is absent.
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

public final class ConversationActivityListItemSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id under the root. Its type comes from the assignment target of the generic
   * findChildViewById, so a view of another type under that id fails with ClassCastException.
   */
  @NonNull
  public final EmojiTextView messageItemContentText;

  public ConversationActivityListItemSystemBinding(@NonNull LinearLayout rootView,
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
  public static ConversationActivityListItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationActivityListItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only by the
    // addView below.
    View root = inflater.inflate(R.layout.conversation_activity_list_item_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationActivityListItemSystemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.message_item_content_text;
      EmojiTextView messageItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContentText == null) {
        break missingId;
      }

      return new ConversationActivityListItemSystemBinding((LinearLayout) rootView,
          messageItemContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
