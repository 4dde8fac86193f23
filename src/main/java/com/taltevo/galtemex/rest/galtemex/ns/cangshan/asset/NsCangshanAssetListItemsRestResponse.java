/*
 * Wraps one CangshanAssetListItemsResponse as the payload of a RestResponseBase subclass, stored
 * and returned as the same reference.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListItemsResponse;

public class NsCangshanAssetListItemsRestResponse extends RestResponseBase {
    private CangshanAssetListItemsResponse response;

    /**
     * Leaves the payload null until set.
     */
    public NsCangshanAssetListItemsRestResponse() {
    }

    public CangshanAssetListItemsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListItemsResponse response) {
        this.response = response;
    }
}
