package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class DoorMessage {

    /**
     * body and extra are read-only here and may be null when absent.
     */
    private BridetiaMessage body;
    private Long doorId;
    private String extra;

    public BridetiaMessage getBody() {
        return body;
    }

    public Long getDoorId() {
        return doorId;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
