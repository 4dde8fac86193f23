/*
 * Binds an item layout whose root is a plain TextView that also serves as the content text.
 * inflate builds the view and hands it to bind, which only casts it, so no lookups can fail.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class ConversationMsgHolderItemUnknownBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView messageItemContentText;

    public ConversationMsgHolderItemUnknownBinding(@NonNull TextView rootView,
            @NonNull TextView messageItemContentText) {
        this.rootView = rootView;
        this.messageItemContentText = messageItemContentText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationMsgHolderItemUnknownBinding bind(@NonNull View rootView) {
        // A null root is rejected with an NPE naming rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the content text view.
        TextView textView = (TextView) rootView;

        // Both fields hold the same TextView, so text set through messageItemContentText shows on
        // the root. Any other root type throws ClassCastException at the cast.
        return new ConversationMsgHolderItemUnknownBinding(textView, textView);
    }

    @NonNull
    public static ConversationMsgHolderItemUnknownBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationMsgHolderItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout parameters without attaching. Attachment happens through
        // addView only when attachToParent is true.
        View root = inflater.inflate(R.layout.conversation_msg_holder_item_unknown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
