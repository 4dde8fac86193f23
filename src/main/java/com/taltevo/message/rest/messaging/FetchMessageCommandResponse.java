package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only page: messages and nextPageAnchor stay null unless filled by reflection.
 */
public class FetchMessageCommandResponse {

    private List<MessageDTO> messages;
    private Long nextPageAnchor;

    public List<MessageDTO> getMessages() {
        return messages;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
