/*
 * Response envelope extending RestResponseBase whose payload is a list of RentalCustomFieldDTO
 * entries.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.RentalCustomFieldDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * @description:  查询当前订单信息表单
 */
public class RentalAdminGetRentalFormRestResponse extends RestResponseBase {
    /**
     * Stored by reference; null, empty or populated lists are returned exactly as set, with no
     * copy or check.
     */
    private List<RentalCustomFieldDTO> response;

    public RentalAdminGetRentalFormRestResponse() {
    }

    public List<RentalCustomFieldDTO> getResponse() {
        return response;
    }

    public void setResponse(List<RentalCustomFieldDTO> response) {
        this.response = response;
    }
}
