/*
 * Response envelope extending RestResponseBase that carries one GetItemListCommandResponse through
 * a getter and setter pair.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.GetItemListCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 分页查询所有物品借用列表接口
 */
public class RentalAdminGetItemListRestResponse extends RestResponseBase {

    private GetItemListCommandResponse response;

    /**
     * Performs no setup, so getResponse returns null on a fresh instance until a payload is set.
     */
    public RentalAdminGetItemListRestResponse() {
    }

    public GetItemListCommandResponse getResponse() {
        return response;
    }

    public void setResponse(GetItemListCommandResponse response) {
        this.response = response;
    }
}
