/*
 * Carries a ListOperateResponse payload on a RestResponseBase subtype, with a single getter and
 * setter.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.ListOperateResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraListOperateRestResponse extends RestResponseBase {

    /**
     * Null until setResponse runs, and it holds exactly the caller's reference.
     */
    private ListOperateResponse response;

    public ListOperateResponse getResponse() {
        return response;
    }

    public void setResponse(ListOperateResponse response) {
        this.response = response;
    }
}
