package com.taltevo.android.sdk.message.core;

/**
 * A raw message row of the base message table.
 */
public class BaseMessage {
    /**
     * Boxed Long fields can be null; primitive fields default to 0.
     */
    public int _id;
    public long loginAccount;
    public int tableVersion;
    public Long appId;
    public long messageSequence;
    public Long storeSequence;
    public String json;
}
