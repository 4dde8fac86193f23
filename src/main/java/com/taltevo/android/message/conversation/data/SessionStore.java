package com.taltevo.android.message.conversation.data;

/**
 * A stored message session: its identifier and the session as JSON.
 */
public class SessionStore {
    /**
     * Row id; SessionStoreBuilder.toContentValues never writes it.
     */
    public int _id;
    public String sessionIdentifier;
    public String json;
}
