package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only: dstChannel and dstChannelId are filled reflectively or stay null.
 */
public class SendMsgActionData {

    private String dstChannel;
    private Long dstChannelId;

    public String getDstChannel() {
        return dstChannel;
    }

    public Long getDstChannelId() {
        return dstChannelId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
