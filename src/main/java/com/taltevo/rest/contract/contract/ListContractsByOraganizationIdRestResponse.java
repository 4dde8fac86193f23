package com.taltevo.rest.contract.contract;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contract.ListContractsResponse;

/**
 * Lives in contract.contract but reuses ListContractsResponse from the parent contract package.
 */
public class ListContractsByOraganizationIdRestResponse extends RestResponseBase {

    private ListContractsResponse response;

    public ListContractsResponse getResponse() {
        return response;
    }
}
