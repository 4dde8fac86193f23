/*
 * Wraps a single ResourceOrderRuleDTO in a RestResponseBase subclass with a getter and setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.ResourceOrderRuleDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @Desperation 查询场所订单规则
 **/
public class RentalAdminGetResourceOrderRuleRestResponse extends RestResponseBase {

    private ResourceOrderRuleDTO response;

    /**
     * Performs no initialisation; the rule payload begins as null.
     */
    public RentalAdminGetResourceOrderRuleRestResponse() {
    }

    public ResourceOrderRuleDTO getResponse() {
        return response;
    }

    public void setResponse(ResourceOrderRuleDTO response) {
        this.response = response;
    }
}
