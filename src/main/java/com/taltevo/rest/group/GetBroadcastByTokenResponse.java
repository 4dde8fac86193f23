package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

public class GetBroadcastByTokenResponse {

    /**
     * No setter exists, so broadcast stays null unless something outside this class fills it.
     */
    private BroadcastDTO broadcast;

    public BroadcastDTO getBroadcast() {
        return broadcast;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
