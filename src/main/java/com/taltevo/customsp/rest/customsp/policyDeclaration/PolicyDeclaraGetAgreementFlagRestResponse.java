/*
 * Carries a GetAgreementFlagResponse payload on a RestResponseBase subtype through a plain getter
 * and setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.GetAgreementFlagResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraGetAgreementFlagRestResponse extends RestResponseBase {

    /**
     * Starts as null, and setResponse replaces it with the passed reference, which may itself be
     * null.
     */
    private GetAgreementFlagResponse response;

    public GetAgreementFlagResponse getResponse() {
        return response;
    }

    public void setResponse(GetAgreementFlagResponse response) {
        this.response = response;
    }
}
