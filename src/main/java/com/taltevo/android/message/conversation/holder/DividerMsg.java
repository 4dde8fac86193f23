package com.taltevo.android.message.conversation.holder;

/**
 * A divider or time hint row: its text, and the message and time it stands by, when known.
 */
public class DividerMsg {
    private String text;
    /**
     * No setter exists for this or createTime, so they stay 0 and null.
     */
    private int conversationMessageId;
    private Long createTime;

    public DividerMsg(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getConversationMessageId() {
        return conversationMessageId;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
