package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only. Source and destination each pair a channel string with a boxed id; nothing ties
 * the halves together, so any of them may be null.
 */
public class OpenMsgSessionActionData {

    private String dstChannel;
    private Long dstChannelId;
    private Long senderUid;
    private String srcChannel;
    private Long srcChannelId;

    public String getDstChannel() {
        return dstChannel;
    }

    public Long getDstChannelId() {
        return dstChannelId;
    }

    public Long getSenderUid() {
        return senderUid;
    }

    public String getSrcChannel() {
        return srcChannel;
    }

    public Long getSrcChannelId() {
        return srcChannelId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
