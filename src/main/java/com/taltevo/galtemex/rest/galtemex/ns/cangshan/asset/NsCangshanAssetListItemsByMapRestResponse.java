/*
 * Carries a CangshanAssetListItemsResponse payload on a RestResponseBase subclass, the same
 * payload type as NsCangshanAssetListItemsRestResponse, passed through its accessors unchanged.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListItemsResponse;

public class NsCangshanAssetListItemsByMapRestResponse extends RestResponseBase {
    /**
     * Null until setResponse runs.
     */
    private CangshanAssetListItemsResponse response;

    public NsCangshanAssetListItemsByMapRestResponse() {
    }

    public CangshanAssetListItemsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListItemsResponse response) {
        this.response = response;
    }
}
