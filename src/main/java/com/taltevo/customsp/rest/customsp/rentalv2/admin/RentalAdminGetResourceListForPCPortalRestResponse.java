/*
 * Response envelope extending RestResponseBase with one GetResourceListAdminResponse payload, the
 * same payload type the other resource list responses carry.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.GetResourceListAdminResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @Desperation PC端查询场所
 **/
public class RentalAdminGetResourceListForPCPortalRestResponse extends RestResponseBase {

    private GetResourceListAdminResponse response;

    /**
     * Leaves the payload null until it is set.
     */
    public RentalAdminGetResourceListForPCPortalRestResponse() {
    }

    public GetResourceListAdminResponse getResponse() {
        return response;
    }

    public void setResponse(GetResourceListAdminResponse response) {
        this.response = response;
    }
}
