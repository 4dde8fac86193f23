/*
 * Wraps one ResourceAdvancedRuleDTO in a RestResponseBase subclass with getter and setter access.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.ResourceAdvancedRuleDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @description:  获取场所的高级配置
 */
public class RentalAdminGetResourceAdvancedRuleRestResponse extends RestResponseBase {

    /**
     * Null by default; each setResponse call overwrites the previous value.
     */
    private ResourceAdvancedRuleDTO response;

    public ResourceAdvancedRuleDTO getResponse() {
        return response;
    }

    public void setResponse(ResourceAdvancedRuleDTO response) {
        this.response = response;
    }
}
