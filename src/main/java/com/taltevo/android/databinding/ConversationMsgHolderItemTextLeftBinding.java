/*
 * Binds a text message item whose layout root is itself an EmojiTextView, so the root and the
 * content-text field are the same object. inflate creates the layout and hands it to bind, which
 * makes no child lookups.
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

public final class ConversationMsgHolderItemTextLeftBinding implements ViewBinding {
    @NonNull
    public final EmojiTextView rootView;

    @NonNull
    public final EmojiTextView messageItemContentText;

    public ConversationMsgHolderItemTextLeftBinding(@NonNull EmojiTextView rootView,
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
    public static ConversationMsgHolderItemTextLeftBinding bind(@NonNull View rootView) {
        // A null argument fails here with a message naming rootView, before the cast below is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the content text view.
        EmojiTextView emojiTextView = (EmojiTextView) rootView;

        // Both fields receive one instance, so any change made through messageItemContentText also
        // changes the view returned by getRoot. A root of any other type fails the cast above with
        // ClassCastException.
        return new ConversationMsgHolderItemTextLeftBinding(emojiTextView, emojiTextView);
    }

    @NonNull
    public static ConversationMsgHolderItemTextLeftBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationMsgHolderItemTextLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout parameters during inflation, while attaching waits
        // for the addView call below.
        View root = inflater.inflate(R.layout.conversation_msg_holder_item_text_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
