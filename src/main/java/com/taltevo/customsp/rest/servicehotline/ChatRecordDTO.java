package com.taltevo.customsp.rest.servicehotline;

import java.sql.Timestamp;
import com.taltevo.util.StringHelper;

public class ChatRecordDTO {

    private String message;
    private Byte messageType;
    private Long sendTime;
    private Byte isServicer;
    private String url;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(Byte messageType) {
        this.messageType = messageType;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public Byte getIsServicer() {
        return isServicer;
    }

    public String getMessage() {
        return message;
    }

    public Byte getMessageType() {
        return messageType;
    }

    /**
     * sendTime is stored as epoch milliseconds; each call wraps it in a new Timestamp (1000L is
     * one second after the epoch), and null stays null.
     */
    public Timestamp getSendTime() {
        return sendTime == null ? null : new Timestamp(sendTime);
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
