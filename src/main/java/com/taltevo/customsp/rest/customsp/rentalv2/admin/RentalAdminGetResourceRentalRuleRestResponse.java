/*
 * Response envelope extending RestResponseBase that carries one ResourceRentalRuleDTO through a
 * getter and setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.ResourceRentalRuleDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @Desperation 查询可预约预订设置
 **/
public class RentalAdminGetResourceRentalRuleRestResponse extends RestResponseBase {
    private ResourceRentalRuleDTO response;

    /**
     * Empty constructor, so the payload stays at its null default until setResponse assigns it.
     */
    public RentalAdminGetResourceRentalRuleRestResponse() {
    }

    public ResourceRentalRuleDTO getResponse() {
        return response;
    }

    public void setResponse(ResourceRentalRuleDTO response) {
        this.response = response;
    }
}
