/*
 * Response envelope extending RestResponseBase whose payload is a list of OrderPayTypeDTO entries.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.admin.OrderPayTypeDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * @description: 获取支付类型
 */
public class RentalAdminGetPayTypeRestResponse extends RestResponseBase {
    /**
     * Kept by reference, so changes the caller makes to the list after setResponse show up in
     * getResponse.
     */
    private List<OrderPayTypeDTO> response;

    public List<OrderPayTypeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<OrderPayTypeDTO> response) {
        this.response = response;
    }
}
