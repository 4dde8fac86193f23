/*
 * Adds a CangshanAssetImportItemsResponse payload to RestResponseBase; the accessors store and
 * return that object without copying it.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetImportItemsResponse;

public class NsCangshanAssetImportItemsRestResponse extends RestResponseBase {
    /**
     * Starts null, since the constructor sets nothing.
     */
    private CangshanAssetImportItemsResponse response;

    public NsCangshanAssetImportItemsRestResponse() {
    }

    public CangshanAssetImportItemsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetImportItemsResponse response) {
        this.response = response;
    }
}
