/*
 * Adds a ListModuleFlowsResponse payload to RestResponseBase; setResponse keeps the given object
 * and getResponse returns it, null until then.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.common.ListModuleFlowsResponse;

public class NsCangshanAssetListModuleFlowsRestResponse extends RestResponseBase {
    private ListModuleFlowsResponse response;

    public NsCangshanAssetListModuleFlowsRestResponse() {
    }

    public ListModuleFlowsResponse getResponse() {
        return this.response;
    }

    public void setResponse(ListModuleFlowsResponse response) {
        this.response = response;
    }
}
