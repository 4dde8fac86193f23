package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SyncTimerResponse {

    /**
     * There is no setter, so outputs may be null. Check it before iterating.
     */
    private List<DoorMessage> outputs;

    public List<DoorMessage> getOutputs() {
        return outputs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
