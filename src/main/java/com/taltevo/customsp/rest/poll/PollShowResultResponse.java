package com.taltevo.customsp.rest.poll;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PollShowResultResponse {

    private List<PollItemDTO> items;
    private PollDTO poll;

    public List<PollItemDTO> getItems() {
        return items;
    }

    public PollDTO getPoll() {
        return poll;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
