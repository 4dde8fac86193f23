/*
 * Wraps a ListOnlineServicesResponse from the yellowPage package as the payload of a
 * RestResponseBase subtype.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.yellowPage.ListOnlineServicesResponse;
import com.taltevo.rest.RestResponseBase;

public class PolicyDeclaraListOnlineServicesRestResponse extends RestResponseBase {
    /**
     * Stays null until set, and the setter stores the passed reference as is.
     */
    private ListOnlineServicesResponse response;

    public ListOnlineServicesResponse getResponse() {
        return response;
    }

    public void setResponse(ListOnlineServicesResponse response) {
        this.response = response;
    }
}
