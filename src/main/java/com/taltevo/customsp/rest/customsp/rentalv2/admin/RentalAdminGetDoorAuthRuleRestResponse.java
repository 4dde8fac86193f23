/*
 * RestResponseBase subclass whose only added state is one GetDoorAuthRuleResponse, reached through
 * its getter and setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.GetDoorAuthRuleResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 根据rentalOrderId 来查询门禁的规则
 */
public class RentalAdminGetDoorAuthRuleRestResponse extends RestResponseBase {

    /**
     * Left null until set; the getter returns the stored reference unchanged.
     */
    private GetDoorAuthRuleResponse response;

    public GetDoorAuthRuleResponse getResponse() {
        return response;
    }

    public void setResponse(GetDoorAuthRuleResponse response) {
        this.response = response;
    }
}
