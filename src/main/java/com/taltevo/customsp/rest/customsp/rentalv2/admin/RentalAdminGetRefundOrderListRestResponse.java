/*
 * RestResponseBase subclass holding one GetRefundOrderListResponse, exposed through getResponse
 * and setResponse.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.GetRefundOrderListResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 获取退款单列表接口
 */
public class RentalAdminGetRefundOrderListRestResponse extends RestResponseBase {
    private GetRefundOrderListResponse response;

    /**
     * No-argument constructor with no body; the response field begins as null.
     */
    public RentalAdminGetRefundOrderListRestResponse() {
    }

    /**
     * Returns the stored payload as is, which may be null.
     */
    public GetRefundOrderListResponse getResponse() {
        return response;
    }

    public void setResponse(GetRefundOrderListResponse response) {
        this.response = response;
    }
}
