/*
 * Response envelope extending RestResponseBase that carries one AddResourceAdminResponse payload
 * through a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.AddResourceAdminResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 添加场所
 */
public class RentalAdminAddResourceRestResponse extends RestResponseBase {

    /**
     * Null until setResponse runs; the same reference is stored and returned.
     */
    private AddResourceAdminResponse response;

    public AddResourceAdminResponse getResponse() {
        return response;
    }

    public void setResponse(AddResourceAdminResponse response) {
        this.response = response;
    }
}
