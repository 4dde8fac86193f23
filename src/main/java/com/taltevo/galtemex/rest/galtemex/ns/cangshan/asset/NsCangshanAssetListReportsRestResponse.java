/*
 * Wraps one CangshanAssetListReportsResponse as the payload of a RestResponseBase subclass;
 * setResponse stores it and getResponse returns it unchanged.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListReportsResponse;

public class NsCangshanAssetListReportsRestResponse extends RestResponseBase {
    private CangshanAssetListReportsResponse response;

    /**
     * The payload starts null here.
     */
    public NsCangshanAssetListReportsRestResponse() {
    }

    public CangshanAssetListReportsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListReportsResponse response) {
        this.response = response;
    }
}
