package com.taltevo.user.rest.user;

import com.taltevo.util.StringHelper;

public class SafetyGetDoubleCheckSettingResponse {

    /**
     * Because status is a boxed Byte, it is null, not 0, when absent.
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
