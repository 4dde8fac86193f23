/*
 * Holds a single ListBizPayeeAccountDTO, not a list of them, inside a RestResponseBase subclass
 * with accessor methods.
 */
package com.taltevo.customsp.rest.customsp.rentalv2.admin;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.ListBizPayeeAccountDTO;

/**
 * @Desperation 获取资源支出账户
 **/
public class RentalAdminGetGeneralAccountSettingRestResponse extends RestResponseBase {
    private ListBizPayeeAccountDTO response;

    /**
     * Empty constructor; response stays null until setResponse is called.
     */
    public RentalAdminGetGeneralAccountSettingRestResponse() {
    }

    public ListBizPayeeAccountDTO getResponse() {
        return response;
    }

    public void setResponse(ListBizPayeeAccountDTO response) {
        this.response = response;
    }
}
