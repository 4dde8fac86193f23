package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class ChatRecordDTO {

    private String message;
    private Byte messageType;
    private mgmark.M_ChatRecordDTO__sendTime sendTime;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(Byte messageType) {
        this.messageType = messageType;
    }

    public void setSendTime(mgmark.M_ChatRecordDTO__sendTime sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
