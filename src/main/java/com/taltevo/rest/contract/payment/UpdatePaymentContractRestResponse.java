/*
 * Response envelope built on RestResponseBase whose payload is one ContractDetailDTO; the empty
 * constructor leaves it null until setResponse assigns it.
 */
package com.taltevo.rest.contract.payment;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.propertymgr.rest.contract.ContractDetailDTO;

public class UpdatePaymentContractRestResponse extends RestResponseBase {
    private ContractDetailDTO response;

    public UpdatePaymentContractRestResponse() {
    }

    public ContractDetailDTO getResponse() {
        return response;
    }

    public void setResponse(ContractDetailDTO response) {
        this.response = response;
    }
}
