package com.taltevo.rest.hotTag;

import com.taltevo.util.StringHelper;

public class GetHotTagRequiredFlagResponse {

    /**
     * Boxed, so null means the flag was never set, distinct from 0.
     */
    private Byte requiredFlag;

    public Byte getRequiredFlag() {
        return requiredFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
