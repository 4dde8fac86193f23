/*
 * Holds one ListRentalBillsCommandResponse in a RestResponseBase subclass; the plain bill list
 * response uses the same payload type.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.ListRentalBillsCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @description: 后台账单列表
 */
public class RentalAdminListActiveRentalBillsRestResponse extends RestResponseBase {

    /**
     * Starts null and is overwritten by each setResponse call.
     */
    private ListRentalBillsCommandResponse response;

    public ListRentalBillsCommandResponse getResponse() {
        return response;
    }

    public void setResponse(ListRentalBillsCommandResponse response) {
        this.response = response;
    }
}
