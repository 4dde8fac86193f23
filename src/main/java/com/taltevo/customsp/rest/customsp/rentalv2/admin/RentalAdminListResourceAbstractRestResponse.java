/*
 * Carries one GetResourceListAdminResponse in a RestResponseBase subclass, the payload type shared
 * with the resource list responses.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.GetResourceListAdminResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 分页查询场所抽象信息 (提供给用户信息查询场所列表)
 */
public class RentalAdminListResourceAbstractRestResponse extends RestResponseBase {

    /**
     * Null until set; each setResponse call replaces the stored value.
     */
    private GetResourceListAdminResponse response;

    public GetResourceListAdminResponse getResponse() {
        return response;
    }

    public void setResponse(GetResourceListAdminResponse response) {
        this.response = response;
    }
}
