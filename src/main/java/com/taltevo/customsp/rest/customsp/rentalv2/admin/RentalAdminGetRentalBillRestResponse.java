/*
 * Wraps one RentalBillDTO inside a RestResponseBase subclass with a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @Desperation 查询账单详细
 **/
public class RentalAdminGetRentalBillRestResponse extends RestResponseBase {
    private RentalBillDTO response;

    /**
     * Leaves response null until setResponse supplies a bill payload.
     */
    public RentalAdminGetRentalBillRestResponse() {
    }

    public RentalBillDTO getResponse() {
        return response;
    }

    public void setResponse(RentalBillDTO response) {
        this.response = response;
    }
}
