/*
 * Extends RestResponseBase with a list of BizPayeeAccountDTO as payload. The list is stored by
 * reference and is null until it is set.
 */
package com.taltevo.rest.finance;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListBankAccountRestResponse extends RestResponseBase {

    private List<BizPayeeAccountDTO> response;
    public List<BizPayeeAccountDTO> getResponse() {
        return response;
    }

    public void setResponse(List<BizPayeeAccountDTO> response) {
        this.response = response;
    }
}
