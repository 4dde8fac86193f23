package com.taltevo.rest.wifi;

import com.taltevo.util.StringHelper;

public class VerifyWifiResponse {

    /**
     * Because status is a Byte, it is null, not 0, when the JSON omits it.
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
