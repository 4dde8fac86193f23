package com.taltevo.customsp.rest.policy;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString alone is defined, through StringHelper.toJsonString.
 */
public class PolicyRecordResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
