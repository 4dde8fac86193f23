package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

public class MessageChannel {

    private String channelType;
    private String channelToken;

    /**
     * This is the only constructor and there are no setters, so both strings are fixed here and
     * may be null.
     */
    public MessageChannel(String channelType, String channelToken) {
        this.channelType = channelType;
        this.channelToken = channelToken;
    }

    public String getChannelToken() {
        return channelToken;
    }

    public String getChannelType() {
        return channelType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
