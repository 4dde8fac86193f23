/*
 * Holds one ListRentalBillsCommandResponse inside a RestResponseBase subclass, exposed through
 * getResponse and setResponse.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.customsp.rest.rentalv2.ListRentalBillsCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * @description:  查询账单列表
 */
public class RentalAdminListRentalBillsRestResponse extends RestResponseBase {

    /**
     * Defaults to null; the setter stores the given reference unchanged.
     */
    private ListRentalBillsCommandResponse response;

    public ListRentalBillsCommandResponse getResponse() {
        return response;
    }

    public void setResponse(ListRentalBillsCommandResponse response) {
        this.response = response;
    }
}
