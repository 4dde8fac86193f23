/*
 * RestResponseBase subclass whose only added state is a single GetResourceAccountSettingResponse,
 * read and replaced through its getter and setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.GetResourceAccountSettingResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @Desperation 根据资源ID得到关联的资源支出账户及资源收入账户
 **/
public class RentalAdminGetResourceAccountSettingRestResponse extends RestResponseBase {
    private GetResourceAccountSettingResponse response;

    /**
     * Does no work, so a new instance reports a null response until setResponse runs.
     */
    public RentalAdminGetResourceAccountSettingRestResponse() {
    }

    public GetResourceAccountSettingResponse getResponse() {
        return response;
    }

    public void setResponse(GetResourceAccountSettingResponse response) {
        this.response = response;
    }
}
