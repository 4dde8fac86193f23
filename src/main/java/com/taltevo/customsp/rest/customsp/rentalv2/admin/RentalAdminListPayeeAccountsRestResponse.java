/*
 * Response envelope extending RestResponseBase whose payload is a list of ListBizPayeeAccountDTO
 * entries.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.ListBizPayeeAccountDTO;

import java.util.List;

/**
 * @Desperation 得到各商户的支出账户
 **/
public class RentalAdminListPayeeAccountsRestResponse extends RestResponseBase {
    /**
     * The list is kept by reference, so caller edits after setResponse show up in getResponse;
     * null passes through unchanged.
     */
    private List<ListBizPayeeAccountDTO> response;

    public RentalAdminListPayeeAccountsRestResponse() {
    }

    public List<ListBizPayeeAccountDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ListBizPayeeAccountDTO> response) {
        this.response = response;
    }
}
