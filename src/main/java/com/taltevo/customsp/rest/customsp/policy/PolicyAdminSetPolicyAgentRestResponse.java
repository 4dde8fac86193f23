/*
 * Carries a PolicyAgentRuleDTO payload on a RestResponseBase subtype, with the same payload type
 * as the rule search response.
 */
package com.taltevo.customsp.rest.customsp.policy;

import com.taltevo.customsp.rest.policy.PolicyAgentRuleDTO;
import com.taltevo.rest.RestResponseBase;

public class PolicyAdminSetPolicyAgentRestResponse extends RestResponseBase {

    /**
     * Null until set, and the setter stores the given reference without copying.
     */
    private PolicyAgentRuleDTO response;

    public PolicyAgentRuleDTO getResponse() {
        return response;
    }

    public void setResponse(PolicyAgentRuleDTO response) {
        this.response = response;
    }
}
