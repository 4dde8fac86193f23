package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

import java.util.List;
import java.util.Map;

public class MessageDTO {

    private mgmark.M_MessageDTO__appId appId;
    private String body;
    private Byte bodyType;
    private List<MessageChannel> channels;
    private Long messageSequence;
    private Map<String,String> meta;
    private mgmark.M_MessageDTO__senderTag senderTag;
    private Long senderUid;
    private Long storeSequence;

    public mgmark.M_MessageDTO__appId getAppId() {
        return appId;
    }

    public String getBody() {
        return body;
    }

    public Byte getBodyType() {
        return bodyType;
    }

    public List<MessageChannel> getChannels() {
        return channels;
    }

    public Long getMessageSequence() {
        return messageSequence;
    }

    public Map<String,String> getMeta() {
        return meta;
    }

    public mgmark.M_MessageDTO__senderTag getSenderTag() {
        return senderTag;
    }

    public Long getSenderUid() {
        return senderUid;
    }

    public Long getStoreSequence() {
        return storeSequence;
    }

    public mgmark.M_MessageDTO___m_toJson toJson() {
        return null;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
