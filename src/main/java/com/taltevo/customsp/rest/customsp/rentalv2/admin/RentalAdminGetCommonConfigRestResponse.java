/*
 * Wraps a CommonConfigDTO payload in a RestResponseBase subclass with a plain getter and setter.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.CommonConfigDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 通用审批设置配置查询接口
 */
public class RentalAdminGetCommonConfigRestResponse extends RestResponseBase {

    /**
     * Defaults to null; setResponse replaces it outright.
     */
    private CommonConfigDTO response;

    public CommonConfigDTO getResponse() {
        return response;
    }

    public void setResponse(CommonConfigDTO response) {
        this.response = response;
    }
}
