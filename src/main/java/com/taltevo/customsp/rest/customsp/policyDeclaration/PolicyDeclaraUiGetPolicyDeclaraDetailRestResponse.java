/*
 * Wraps a PolicyDeclaraDTO payload in a RestResponseBase subtype, with the same payload type as
 * the non-Ui detail response.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.PolicyDeclaraDTO;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraUiGetPolicyDeclaraDetailRestResponse extends RestResponseBase {
    /**
     * Null until set, and the setter stores the caller's reference without copying it.
     */
    private PolicyDeclaraDTO response;

    public PolicyDeclaraDTO getResponse() {
        return response;
    }

    public void setResponse(PolicyDeclaraDTO response) {
        this.response = response;
    }
}
