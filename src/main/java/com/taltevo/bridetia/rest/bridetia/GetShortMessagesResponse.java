package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GetShortMessagesResponse {

    /**
     * Null, not empty, when never filled, so check before iterating.
     */
    private List<String> messages;

    public List<String> getMessages() {
        return messages;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
