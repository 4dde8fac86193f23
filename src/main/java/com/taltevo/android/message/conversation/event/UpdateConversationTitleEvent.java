package com.taltevo.android.message.conversation.event;

/**
 * Carries the title given at construction in a public, mutable field.
 */
public class UpdateConversationTitleEvent {
    public String title;

    public UpdateConversationTitleEvent(String title) {
        this.title = title;
    }
}
