/*
 * Carries a single ListBorderAndContentResponse inside a RestResponseBase subclass through a plain
 * getter and setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.ListBorderAndContentResponse;

/**
 * @description: 查站点列表
 */
public class RentalAdminListBorderServerRestResponse extends RestResponseBase {
    /**
     * Stored and returned by reference.
     */
    private ListBorderAndContentResponse response;

    /**
     * No-argument constructor that leaves the payload null.
     */
    public RentalAdminListBorderServerRestResponse() {
    }

    public ListBorderAndContentResponse getResponse() {
        return response;
    }

    public void setResponse(ListBorderAndContentResponse response) {
        this.response = response;
    }
}
