package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * nextPageAnchor is a Long and can be null. Nothing here ties it to the contents of
 * momentMessages.
 */
public class ListMomentMessagesResponse {

    private List<MomentMessageDTO> momentMessages;
    private Long nextPageAnchor;

    public List<MomentMessageDTO> getMomentMessages() {
        return momentMessages;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
