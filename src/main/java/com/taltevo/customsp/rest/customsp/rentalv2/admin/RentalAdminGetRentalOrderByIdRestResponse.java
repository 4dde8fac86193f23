/*
 * Carries one RentalOrderDTO in a RestResponseBase subclass through a plain accessor pair.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @Desperation 根据orderId查询rentalOrder
 **/
public class RentalAdminGetRentalOrderByIdRestResponse extends RestResponseBase {
    private RentalOrderDTO response;

    /**
     * Empty constructor; the order payload stays null until set.
     */
    public RentalAdminGetRentalOrderByIdRestResponse() {
    }

    public RentalOrderDTO getResponse() {
        return response;
    }

    public void setResponse(RentalOrderDTO response) {
        this.response = response;
    }
}
