/*
 * Carries a boxed Long as the payload of a RestResponseBase subtype.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraUpdatePolicyDeclaraRestResponse extends RestResponseBase {
    /**
     * A boxed Long, so it can be null, and it is null until setResponse is called.
     */
    private Long response;

    public Long getResponse() {
        return response;
    }

    public void setResponse(Long response) {
        this.response = response;
    }
}
