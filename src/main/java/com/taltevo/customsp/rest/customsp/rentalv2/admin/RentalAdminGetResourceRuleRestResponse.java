/*
 * Holds one QueryDefaultRuleAdminResponse in a RestResponseBase subclass behind a plain accessor
 * pair.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.rest.rentalv2.admin.QueryDefaultRuleAdminResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 	查询场所配置规则
 */
public class RentalAdminGetResourceRuleRestResponse extends RestResponseBase {

    /**
     * Starts null; the getter returns whatever reference was last set.
     */
    private QueryDefaultRuleAdminResponse response;

    public QueryDefaultRuleAdminResponse getResponse() {
        return response;
    }

    public void setResponse(QueryDefaultRuleAdminResponse response) {
        this.response = response;
    }
}
