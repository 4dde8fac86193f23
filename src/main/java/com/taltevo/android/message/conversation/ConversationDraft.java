package com.taltevo.android.message.conversation;

/**
 * Unsent input text of a session and when it was saved.
 */
public class ConversationDraft {
    /**
     * Plain holder. Callers fill it; time is 0 until it is set.
     */
    private String text;
    private long time;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
