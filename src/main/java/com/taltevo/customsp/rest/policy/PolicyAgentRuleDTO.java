package com.taltevo.customsp.rest.policy;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the object to StringHelper.toJsonString.
 */
public class PolicyAgentRuleDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
