package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class ChatRecordDTO {

    private Byte isServicer;
    private String message;
    private Byte messageType;
    private Long sendTime;
    private String url;

    public Byte getIsServicer() {
        return isServicer;
    }

    public String getMessage() {
        return message;
    }

    public Byte getMessageType() {
        return messageType;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public String getUrl() {
        return url;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(Byte messageType) {
        this.messageType = messageType;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
