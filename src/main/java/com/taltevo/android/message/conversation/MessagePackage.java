package com.taltevo.android.message.conversation;

import com.taltevo.android.message.conversation.holder.MessageHolderType;

/**
 * One row of a conversation list: the holder type that renders it and the data it renders.
 */
public class MessagePackage {
    private MessageHolderType type;
    /**
     * Untyped, so whoever reads it must know which class goes with type.
     */
    private Object data;

    /**
     * Leaves type and data null until the setters run.
     */
    public MessagePackage() {
    }

    public MessagePackage(MessageHolderType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public MessageHolderType getType() {
        return type;
    }

    public void setType(MessageHolderType type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
