/*
 * RestResponseBase subclass whose only added state is one ResourceTimeRuleDTO, with getter and
 * setter access.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.ResourceTimeRuleDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 获取场所的时间配置 ( 向用户提供)
 */
public class RentalAdminGetResourceTimeRuleRestResponse extends RestResponseBase {

    /**
     * Null by default and stored by reference when set.
     */
    private ResourceTimeRuleDTO response;

    public ResourceTimeRuleDTO getResponse() {
        return response;
    }

    public void setResponse(ResourceTimeRuleDTO response) {
        this.response = response;
    }
}
