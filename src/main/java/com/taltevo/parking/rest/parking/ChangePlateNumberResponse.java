package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class ChangePlateNumberResponse {

    /**
     * Boxed Byte result code that may be null. Compare it with equals, not ==.
     */
    private Byte status;

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
