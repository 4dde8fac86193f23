package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

public class BadgeCounterResponse {

    private BadgeCounterResultDTO dto;

    /**
     * Returns null unless dto was filled by reflection, since no setter exists.
     */
    public BadgeCounterResultDTO getDto() {
        return dto;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
