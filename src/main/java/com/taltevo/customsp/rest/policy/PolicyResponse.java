package com.taltevo.customsp.rest.policy;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared here; toString delegates to StringHelper.toJsonString.
 */
public class PolicyResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
