package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

public class GetRemainBroadcastCountResponse {

    /**
     * count is a String, so it needs parsing before any arithmetic. Integer.parseInt throws on
     * null or non-numeric text.
     */
    private String count;

    public String getCount() {
        return count;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
