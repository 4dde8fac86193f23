package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

import java.util.List;
import java.util.Map;

/**
 * Getter-only: channels and meta are returned as stored, so caller edits change this message.
 */
public class MessageDTO {

    private Long appId;
    private String body;
    private String bodyType;
    private List<MessageChannel> channels;
    private Long createTime;
    private Long messageSequence;
    private Map<String,String> meta;
    private String senderTag;
    private Long senderUid;
    private Long storeSequence;

    public Long getAppId() {
        return appId;
    }

    public String getBody() {
        return body;
    }

    public String getBodyType() {
        return bodyType;
    }

    public List<MessageChannel> getChannels() {
        return channels;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getMessageSequence() {
        return messageSequence;
    }

    public Map<String,String> getMeta() {
        return meta;
    }

    public String getSenderTag() {
        return senderTag;
    }

    public Long getSenderUid() {
        return senderUid;
    }

    public Long getStoreSequence() {
        return storeSequence;
    }

    /**
     * Gives the same output as toString; change both together or the two forms drift apart.
     */
    public String toJson() {
        return StringHelper.toJsonString(this);
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
