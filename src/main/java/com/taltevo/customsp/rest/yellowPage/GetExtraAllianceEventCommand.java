package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class GetExtraAllianceEventCommand {

    /**
     * Boxed Long, so an unset eventId stays null.
     */
    private Long eventId;

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
