/*
 * Wraps one ResourceSiteNumbersDTO in a RestResponseBase subclass through a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.rest.rentalv2.admin.ResourceSiteNumbersDTO;
import com.taltevo.rest.RestResponseBase;

public class RentalAdminGetResourceSiteNumbersRestResponse extends RestResponseBase {

    private ResourceSiteNumbersDTO response;

    /**
     * Empty constructor; the payload begins as null.
     */
    public RentalAdminGetResourceSiteNumbersRestResponse() {
    }

    public ResourceSiteNumbersDTO getResponse() {
        return response;
    }

    /**
     * Replaces any earlier payload; null is accepted.
     */
    public void setResponse(ResourceSiteNumbersDTO response) {
        this.response = response;
    }
}
