/*
 * Wraps one ListOrgIdByOrdersResponse in a RestResponseBase subclass with accessor methods.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.rest.rentalv2.admin.ListOrgIdByOrdersResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 查询当前账户可视的所有orgId
 */
public class RentalAdminListOrgIdByOrdersRestResponse extends RestResponseBase {

    /**
     * Null until set; getResponse returns the exact reference passed to setResponse.
     */
    private ListOrgIdByOrdersResponse response;

    public ListOrgIdByOrdersResponse getResponse() {
        return response;
    }

    public void setResponse(ListOrgIdByOrdersResponse response) {
        this.response = response;
    }
}
