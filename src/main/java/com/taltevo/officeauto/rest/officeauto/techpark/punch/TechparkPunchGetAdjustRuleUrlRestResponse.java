/*
 * Wraps the reply that returns the route for adjusting rules, keeping the GetAdjustRuleUrlResponse
 * payload in one field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.GetAdjustRuleUrlResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回查询路由</li>
 * </ul>
 */
public class TechparkPunchGetAdjustRuleUrlRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private GetAdjustRuleUrlResponse response;

    public GetAdjustRuleUrlResponse getResponse() {
        return response;
    }

    public void setResponse(GetAdjustRuleUrlResponse response) {
        this.response = response;
    }
}
