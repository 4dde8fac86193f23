package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class BridetiaLogDTO {

    private Byte authType;
    private mgmark.M_BridetiaLogDTO__doorName doorName;
    private Long eventType;
    private mgmark.M_BridetiaLogDTO__logTime logTime;
    private mgmark.M_BridetiaLogDTO__ownerName ownerName;
    private CharSequence userName;

    public Byte getAuthType() {
        return authType;
    }

    public mgmark.M_BridetiaLogDTO__doorName getDoorName() {
        return doorName;
    }

    public Long getEventType() {
        return eventType;
    }

    public mgmark.M_BridetiaLogDTO__logTime getLogTime() {
        return logTime;
    }

    public mgmark.M_BridetiaLogDTO__ownerName getOwnerName() {
        return ownerName;
    }

    public CharSequence getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
