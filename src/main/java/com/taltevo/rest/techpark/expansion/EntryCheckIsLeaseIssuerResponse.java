package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

public class EntryCheckIsLeaseIssuerResponse {

    /**
     * Boxed Byte, so getFlag can return null and unboxing it may throw.
     */
    private Byte flag;

    public Byte getFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
