/*
 * Binds a ListContractsByOraganizationIdCommand to the /contract/listContractsByOraganizationId
 * endpoint. It also tells the shared request base to parse the reply as a
 * ListContractsByOraganizationIdRestResponse, so callers can cast getRestResponse to that type.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.contract.ListContractsByOraganizationIdCommand;
import com.taltevo.rest.contract.contract.ListContractsByOraganizationIdRestResponse;

public class ListContractsByOraganizationIdRequest extends RestRequestBase{
    public ListContractsByOraganizationIdRequest(Context context, ListContractsByOraganizationIdCommand command){
        super(context, command);
        setApi("/contract/listContractsByOraganizationId");
        setResponseClazz(ListContractsByOraganizationIdRestResponse.class);
    }

}
