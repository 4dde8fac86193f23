/*
 * Abstract base for conversation row holders. It keeps the owning Conversation, which also
 * supplies getContext, and an optional top margin, and leaves rendering an item into a view to
 * subclasses.
 */
package com.taltevo.android.message.conversation.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.message.conversation.Conversation;

public abstract class MessagePackageHolder {

    public Conversation conversation;

    public Integer marginTop;

    public MessagePackageHolder(Conversation conversation) {
        this.conversation = conversation;
    }

    public Context getContext() {
        return conversation.getContext();
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setMarginTop(Integer marginTop) {
        this.marginTop = marginTop;
    }

    public abstract View render(Object object, View itemView, ViewGroup parent);

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isContent() {
        return false;
    }
}
