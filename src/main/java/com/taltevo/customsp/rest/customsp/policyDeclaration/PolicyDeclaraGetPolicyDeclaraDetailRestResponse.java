/*
 * Wraps a single PolicyDeclaraDTO payload in a RestResponseBase subtype, accessed by a getter and
 * setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.PolicyDeclaraDTO;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraGetPolicyDeclaraDetailRestResponse extends RestResponseBase {
    /**
     * Null until setResponse runs, and the stored reference is returned unchanged.
     */
    private PolicyDeclaraDTO response;

    public PolicyDeclaraDTO getResponse() {
        return response;
    }

    public void setResponse(PolicyDeclaraDTO response) {
        this.response = response;
    }
}
