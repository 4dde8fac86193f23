package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

public class BadgeCounterResponse {

    private mgmark.M_BadgeCounterResponse__dto dto;

    public mgmark.M_BadgeCounterResponse__dto getDto() {
        return dto;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
