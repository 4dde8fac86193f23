/*
 * Adds a CangshanAssetListItemFilesResponse payload to RestResponseBase; setResponse stores it and
 * getResponse returns that same object.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListItemFilesResponse;

public class NsCangshanAssetListItemFilesRestResponse extends RestResponseBase {
    /**
     * Null until set, since the constructor assigns nothing.
     */
    private CangshanAssetListItemFilesResponse response;

    public NsCangshanAssetListItemFilesRestResponse() {
    }

    public CangshanAssetListItemFilesResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListItemFilesResponse response) {
        this.response = response;
    }
}
