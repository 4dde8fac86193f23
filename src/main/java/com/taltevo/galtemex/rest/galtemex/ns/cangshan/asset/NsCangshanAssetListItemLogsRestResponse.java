/*
 * Wraps one CangshanAssetListItemLogsResponse as the payload of a RestResponseBase subclass,
 * passed through the getter and setter without copying.
 */
package com.taltevo.galtemex.rest.galtemex.ns.cangshan.asset;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.galtemex.rest.ns.cangshan.asset.CangshanAssetListItemLogsResponse;

public class NsCangshanAssetListItemLogsRestResponse extends RestResponseBase {
    /**
     * Starts null until setResponse is called.
     */
    private CangshanAssetListItemLogsResponse response;

    public NsCangshanAssetListItemLogsRestResponse() {
    }

    public CangshanAssetListItemLogsResponse getResponse() {
        return this.response;
    }

    public void setResponse(CangshanAssetListItemLogsResponse response) {
        this.response = response;
    }
}
