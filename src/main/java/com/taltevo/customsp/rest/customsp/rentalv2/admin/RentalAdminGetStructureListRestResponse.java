/*
 * Response envelope extending RestResponseBase with one GetStructureListResponse payload, accessed
 * through getResponse and setResponse.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.rest.rentalv2.admin.GetStructureListResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 获取站点信息列表
 */
public class RentalAdminGetStructureListRestResponse extends RestResponseBase {
    private GetStructureListResponse response;

    /**
     * Empty body, so a new instance returns null from getResponse until a payload is set.
     */
    public RentalAdminGetStructureListRestResponse() {
    }

    public GetStructureListResponse getResponse() {
        return response;
    }

    public void setResponse(GetStructureListResponse response) {
        this.response = response;
    }
}
