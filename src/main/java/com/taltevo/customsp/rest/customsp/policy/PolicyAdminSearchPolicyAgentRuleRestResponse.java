/*
 * Wraps a PolicyAgentRuleDTO payload in a RestResponseBase subtype, accessed through a getter and
 * setter.
 */
package com.taltevo.customsp.rest.customsp.policy;

import com.taltevo.customsp.rest.policy.PolicyAgentRuleDTO;
import com.taltevo.rest.RestResponseBase;

public class PolicyAdminSearchPolicyAgentRuleRestResponse extends RestResponseBase {

    /**
     * A single rule object rather than a list; null until setResponse is called.
     */
    private PolicyAgentRuleDTO response;

    public PolicyAgentRuleDTO getResponse() {
        return response;
    }

    public void setResponse(PolicyAgentRuleDTO response) {
        this.response = response;
    }
}
