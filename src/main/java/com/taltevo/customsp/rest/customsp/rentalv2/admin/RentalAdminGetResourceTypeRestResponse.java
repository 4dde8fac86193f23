/*
 * Wraps one ResourceTypeDTO, not a list, in a RestResponseBase subclass with a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.rest.rentalv2.admin.ResourceTypeDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 获取场所类型响应
 */
public class RentalAdminGetResourceTypeRestResponse extends RestResponseBase {

    /**
     * Null until set; no copy is made.
     */
    private ResourceTypeDTO response;

    public ResourceTypeDTO getResponse() {
        return response;
    }

    public void setResponse(ResourceTypeDTO response) {
        this.response = response;
    }
}
