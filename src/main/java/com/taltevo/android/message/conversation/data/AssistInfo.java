package com.taltevo.android.message.conversation.data;

/**
 * A tagged value kept for a session (names, avatars, mute flags, history position, ...).
 */
public class AssistInfo {
    /**
     * Row id; AssistInfoBuilder.toContentValues never writes it.
     */
    public int _id;
    public String shortKey;
    public String sessionIdentifier;
    public String tagKey;
    public String tagValue;
}
