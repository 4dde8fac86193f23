package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class BridetiaLogDTO {

    private Byte authType;
    private String doorName;
    /**
     * eventType is a Long, but BridetiaLogEventType.fromCode takes a Byte. Converting needs
     * byteValue, which wraps values outside -128..127.
     */
    private Long eventType;
    private Long logTime;
    private String ownerName;
    private String userName;

    public Byte getAuthType() {
        return authType;
    }

    public String getDoorName() {
        return doorName;
    }

    public Long getEventType() {
        return eventType;
    }

    public Long getLogTime() {
        return logTime;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
