package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class ConversationsDTO {

    private mgmark.M_ConversationsDTO__startTime startTime;

    public mgmark.M_ConversationsDTO__startTime getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
