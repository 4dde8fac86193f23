package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * The getter returns hotlines as stored, without copying.
 */
public class GetHotlineListResponse {

    private List<HotlineDTO> hotlines;

    public List<HotlineDTO> getHotlines() {
        return hotlines;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
