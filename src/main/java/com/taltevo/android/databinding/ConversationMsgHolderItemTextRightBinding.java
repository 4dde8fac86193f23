/*
 * Binds a text message item whose whole layout is a single EmojiTextView, which serves as both the
 * root and the content text. inflate builds the view and passes it to bind, which only casts the
 * root because there are no children to look up.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;

public final class ConversationMsgHolderItemTextRightBinding implements ViewBinding {
    @NonNull
    public final EmojiTextView rootView;

    @NonNull
    public final EmojiTextView messageItemContentText;

    public ConversationMsgHolderItemTextRightBinding(@NonNull EmojiTextView rootView,
            @NonNull EmojiTextView messageItemContentText) {
        this.rootView = rootView;
        this.messageItemContentText = messageItemContentText;
    }

    @Override
    @NonNull
    public EmojiTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationMsgHolderItemTextRightBinding bind(@NonNull View rootView) {
        // Rejects a null root with an NPE whose message is rootView, instead of letting the cast
        // run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the content text view.
        EmojiTextView emojiTextView = (EmojiTextView) rootView;

        // The same object is stored twice, so messageItemContentText and getRoot always refer to
        // one view. A root that is not an EmojiTextView fails the cast with ClassCastException.
        return new ConversationMsgHolderItemTextRightBinding(emojiTextView, emojiTextView);
    }

    @NonNull
    public static ConversationMsgHolderItemTextRightBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationMsgHolderItemTextRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // parameters. The optional addView then performs the attach.
        View root = inflater.inflate(R.layout.conversation_msg_holder_item_text_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
