/*
 * Carries a single GetResourceTypeListResponse in a RestResponseBase subclass through its accessor
 * pair.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.GetResourceTypeListResponse;
import com.taltevo.rest.RestResponseBase;

public class RentalAdminGetResourceTypeListRestResponse extends RestResponseBase {

    private GetResourceTypeListResponse response;

    /**
     * Leaves response null; setResponse must be called before getResponse yields a payload.
     */
    public RentalAdminGetResourceTypeListRestResponse() {
    }

    public GetResourceTypeListResponse getResponse() {
        return response;
    }

    public void setResponse(GetResourceTypeListResponse response) {
        this.response = response;
    }
}
