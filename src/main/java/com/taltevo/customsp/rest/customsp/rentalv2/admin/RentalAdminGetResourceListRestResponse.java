/*
 * Holds one GetResourceListAdminResponse in a RestResponseBase subclass, exposed by a getter and
 * setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.GetResourceListAdminResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 查询场所
 */
public class RentalAdminGetResourceListRestResponse extends RestResponseBase {

    private GetResourceListAdminResponse response;

    /**
     * No-argument constructor with an empty body, so getResponse returns null until setResponse is
     * called.
     */
    public RentalAdminGetResourceListRestResponse() {
    }

    public GetResourceListAdminResponse getResponse() {
        return response;
    }

    public void setResponse(GetResourceListAdminResponse response) {
        this.response = response;
    }
}
