/*
 * Carries a single ResourceShopSettingDTO inside a RestResponseBase subclass, exposed through
 * getResponse and setResponse.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.ResourceShopSettingDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @Desperation 获取场所的商铺设置
 **/
public class RentalAdminGetResourceShopSettingRestResponse extends RestResponseBase {
    private ResourceShopSettingDTO response;

    /**
     * Does nothing beyond object creation, so response is null until it is set.
     */
    public RentalAdminGetResourceShopSettingRestResponse() {
    }

    public ResourceShopSettingDTO getResponse() {
        return response;
    }

    public void setResponse(ResourceShopSettingDTO response) {
        this.response = response;
    }
}
