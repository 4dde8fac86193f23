package com.taltevo.rest.rentalv2.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;

/**
 * Admin envelope whose payload is the customsp RentalBillDTO, read-only here.
 */
public class AdminGetRentalBillRestResponse extends RestResponseBase {

    private RentalBillDTO response;

    public RentalBillDTO getResponse() {
        return response;
    }
}
