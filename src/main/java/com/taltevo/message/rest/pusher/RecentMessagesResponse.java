package com.taltevo.message.rest.pusher;

import com.taltevo.message.rest.messaging.DeviceMessage;
import com.taltevo.util.StringHelper;

import java.util.List;

public class RecentMessagesResponse {

    private Long anchor;
    private List<DeviceMessage> messages;

    public Long getAnchor() {
        return anchor;
    }

    /**
     * Returns the stored list, not a copy. With no setter, it stays null on a new instance.
     */
    public List<DeviceMessage> getMessages() {
        return messages;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
