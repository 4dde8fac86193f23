/*
 * Carries one CheckResourceStatusDTO inside a RestResponseBase subclass, exposed only through
 * getResponse and setResponse.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.CheckResourceStatusDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @Desperation 获取订单锁定资源状态接口
 **/
public class RentalAdminGetCheckResourceStatusRestResponse extends RestResponseBase {

    /**
     * Holds whatever reference the setter last received, including null; no copy is taken.
     */
    private CheckResourceStatusDTO response;

    public CheckResourceStatusDTO getResponse() {
        return response;
    }

    public void setResponse(CheckResourceStatusDTO response) {
        this.response = response;
    }
}
