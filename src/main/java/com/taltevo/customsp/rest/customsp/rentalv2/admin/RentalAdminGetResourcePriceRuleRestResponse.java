/*
 * Carries one ResourcePriceRuleDTO in a RestResponseBase subclass through getResponse and
 * setResponse.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.ResourcePriceRuleDTO;
import com.taltevo.rest.RestResponseBase;

public class RentalAdminGetResourcePriceRuleRestResponse extends RestResponseBase {
    private ResourcePriceRuleDTO response;

    /**
     * Leaves response null; the setter stores the given reference without copying it.
     */
    public RentalAdminGetResourcePriceRuleRestResponse() {
    }

    public ResourcePriceRuleDTO getResponse() {
        return response;
    }

    public void setResponse(ResourcePriceRuleDTO response) {
        this.response = response;
    }
}
