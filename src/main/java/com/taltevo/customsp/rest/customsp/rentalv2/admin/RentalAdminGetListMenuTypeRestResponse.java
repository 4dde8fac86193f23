/*
 * Wraps one RentalListMenuTypeDTO in a RestResponseBase subclass; the payload is read and written
 * only through the accessor pair.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.RentalListMenuTypeDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @Desperation 获取跳转来源
 **/
public class RentalAdminGetListMenuTypeRestResponse extends RestResponseBase {

    private RentalListMenuTypeDTO response;

    /**
     * Leaves response at its null default.
     */
    public RentalAdminGetListMenuTypeRestResponse() {
    }

    public RentalListMenuTypeDTO getResponse() {
        return response;
    }

    public void setResponse(RentalListMenuTypeDTO response) {
        this.response = response;
    }
}
