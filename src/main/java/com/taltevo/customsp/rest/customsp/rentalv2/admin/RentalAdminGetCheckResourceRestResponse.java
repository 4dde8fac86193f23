/*
 * Response envelope extending RestResponseBase that holds a single CheckResourceDTO, which is set
 * and read through its accessor pair.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.CheckResourceDTO;
import com.taltevo.rest.RestResponseBase;

public class RentalAdminGetCheckResourceRestResponse extends RestResponseBase {
    private CheckResourceDTO response;

    /**
     * Does nothing, so a new instance starts with a null response.
     */
    public RentalAdminGetCheckResourceRestResponse() {
    }

    public CheckResourceDTO getResponse() {
        return response;
    }

    public void setResponse(CheckResourceDTO response) {
        this.response = response;
    }
}
